// Stand-in for the Vaadin Directory add-on Viritin (MCssLayout): only the members 004_ui calls, over the real Vaadin component.
package org.vaadin.viritin.layouts;

import com.vaadin.ui.Component;

public class MCssLayout extends com.vaadin.ui.CssLayout {

    public MCssLayout withStyleName(String... styleNames) {
        for (String styleName : styleNames) {
            addStyleName(styleName);
        }
        return this;
    }

    public MCssLayout withFullWidth() {
        setWidth(100, Unit.PERCENTAGE);
        return this;
    }

    public MCssLayout withFullHeight() {
        setHeight(100, Unit.PERCENTAGE);
        return this;
    }

    public MCssLayout withWidth(float width, Unit unit) {
        setWidth(width, unit);
        return this;
    }

    public MCssLayout add(Component... components) {
        addComponents(components);
        return this;
    }
}
