// Stand-in for the Vaadin Directory add-on Viritin (MHorizontalLayout): only the members 004_ui calls, over the real Vaadin component.
package org.vaadin.viritin.layouts;

import com.vaadin.ui.Alignment;
import com.vaadin.ui.Component;

public class MHorizontalLayout extends com.vaadin.ui.HorizontalLayout {

    public MHorizontalLayout withStyleName(String... styleNames) {
        for (String styleName : styleNames) {
            addStyleName(styleName);
        }
        return this;
    }

    public MHorizontalLayout withFullWidth() {
        setWidth(100, Unit.PERCENTAGE);
        return this;
    }

    public MHorizontalLayout withFullHeight() {
        setHeight(100, Unit.PERCENTAGE);
        return this;
    }

    public MHorizontalLayout withUndefinedSize() {
        setSizeUndefined();
        return this;
    }

    public MHorizontalLayout withHeight(String height) {
        setHeight(height);
        return this;
    }

    public MHorizontalLayout withVisible(boolean visible) {
        setVisible(visible);
        return this;
    }

    public MHorizontalLayout withSpacing(boolean spacing) {
        setSpacing(spacing);
        return this;
    }

    public MHorizontalLayout withDefaultComponentAlignment(Alignment alignment) {
        setDefaultComponentAlignment(alignment);
        return this;
    }

    public MHorizontalLayout withExpand(Component component, float ratio) {
        setExpandRatio(component, ratio);
        return this;
    }

    public MHorizontalLayout add(Component... components) {
        addComponents(components);
        return this;
    }

    public MHorizontalLayout add(Component component, float ratio) {
        addComponent(component);
        setExpandRatio(component, ratio);
        return this;
    }

    public MHorizontalLayout alignAll(Alignment alignment) {
        forEach(component -> setComponentAlignment(component, alignment));
        return this;
    }
}
