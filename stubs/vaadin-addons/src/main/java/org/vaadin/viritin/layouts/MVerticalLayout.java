// Stand-in for the Vaadin Directory add-on Viritin (MVerticalLayout): only the members 004_ui calls, over the real Vaadin component.
package org.vaadin.viritin.layouts;

import com.vaadin.ui.Alignment;
import com.vaadin.ui.Component;

public class MVerticalLayout extends com.vaadin.ui.VerticalLayout {

    public MVerticalLayout withStyleName(String... styleNames) {
        for (String styleName : styleNames) {
            addStyleName(styleName);
        }
        return this;
    }

    public MVerticalLayout withFullWidth() {
        setWidth(100, Unit.PERCENTAGE);
        return this;
    }

    public MVerticalLayout withFullHeight() {
        setHeight(100, Unit.PERCENTAGE);
        return this;
    }

    public MVerticalLayout withUndefinedWidth() {
        setWidthUndefined();
        return this;
    }

    public MVerticalLayout withUndefinedSize() {
        setSizeUndefined();
        return this;
    }

    public MVerticalLayout withSpacing(boolean spacing) {
        setSpacing(spacing);
        return this;
    }

    public MVerticalLayout withMargin(boolean margin) {
        setMargin(margin);
        return this;
    }

    public MVerticalLayout withDefaultComponentAlignment(Alignment alignment) {
        setDefaultComponentAlignment(alignment);
        return this;
    }

    public MVerticalLayout add(Component... components) {
        addComponents(components);
        return this;
    }

    public MVerticalLayout add(Component component, Alignment alignment) {
        addComponent(component);
        setComponentAlignment(component, alignment);
        return this;
    }

    public MVerticalLayout add(Component component, Alignment alignment, float ratio) {
        add(component, alignment);
        setExpandRatio(component, ratio);
        return this;
    }
}
