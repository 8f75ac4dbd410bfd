// Stand-in for the Vaadin Directory add-on Viritin (MPanel): only the members 004_ui calls, over the real Vaadin component.
package org.vaadin.viritin.layouts;

import com.vaadin.ui.Component;

public class MPanel extends com.vaadin.ui.Panel {

    public MPanel withStyleName(String... styleNames) {
        for (String styleName : styleNames) {
            addStyleName(styleName);
        }
        return this;
    }

    public MPanel withCaption(String caption) {
        setCaption(caption);
        return this;
    }

    public MPanel withFullWidth() {
        setWidth(100, Unit.PERCENTAGE);
        return this;
    }

    public MPanel withFullHeight() {
        setHeight(100, Unit.PERCENTAGE);
        return this;
    }

    public MPanel withWidth(float width, Unit unit) {
        setWidth(width, unit);
        return this;
    }

    public MPanel withHeight(float height, Unit unit) {
        setHeight(height, unit);
        return this;
    }

    public MPanel withContent(Component content) {
        setContent(content);
        return this;
    }
}
