// Stand-in for the Vaadin Directory add-on Viritin (MLabel): only the members 004_ui calls, over the real Vaadin component.
package org.vaadin.viritin.label;

import com.vaadin.shared.ui.ContentMode;

public class MLabel extends com.vaadin.ui.Label {

    public MLabel() {
    }

    public MLabel(String content) {
        super(content);
    }

    public MLabel withStyleName(String... styleNames) {
        for (String styleName : styleNames) {
            addStyleName(styleName);
        }
        return this;
    }

    public MLabel withFullWidth() {
        setWidth(100, Unit.PERCENTAGE);
        return this;
    }

    public MLabel withUndefinedWidth() {
        setWidthUndefined();
        return this;
    }

    public MLabel withContentMode(ContentMode contentMode) {
        setContentMode(contentMode);
        return this;
    }

    public MLabel withValue(String value) {
        setValue(value);
        return this;
    }

    public MLabel withContent(String content) {
        setValue(content);
        return this;
    }
}
