// Stand-in for the Vaadin Directory add-on Viritin (MWindow): only the members 004_ui calls, over the real Vaadin component.
package org.vaadin.viritin.layouts;

public class MWindow extends com.vaadin.ui.Window {

    public MWindow withStyleName(String... styleNames) {
        for (String styleName : styleNames) {
            addStyleName(styleName);
        }
        return this;
    }

    public MWindow withCaption(String caption) {
        setCaption(caption);
        return this;
    }

    public MWindow withResizable(boolean resizable) {
        setResizable(resizable);
        return this;
    }
}
