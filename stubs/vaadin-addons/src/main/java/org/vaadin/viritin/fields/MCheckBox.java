// Stand-in for the Vaadin Directory add-on Viritin (MCheckBox): only the members 004_ui calls, over the real Vaadin component.
package org.vaadin.viritin.fields;

public class MCheckBox extends com.vaadin.ui.CheckBox {

    public MCheckBox(String caption) {
        super(caption);
    }

    public MCheckBox withValueChangeListener(ValueChangeListener<Boolean> listener) {
        addValueChangeListener(listener);
        return this;
    }
}
