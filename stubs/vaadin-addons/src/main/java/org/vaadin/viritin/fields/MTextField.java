// Stand-in for the Vaadin Directory add-on Viritin (MTextField): only the members 004_ui calls, over the real Vaadin component.
package org.vaadin.viritin.fields;

import com.vaadin.shared.Registration;

public class MTextField extends com.vaadin.ui.TextField {

    public MTextField withVisible(boolean visible) {
        setVisible(visible);
        return this;
    }

    public MTextField withPlaceholder(String placeholder) {
        setPlaceholder(placeholder);
        return this;
    }

    /** Listens to the text as it is typed (in the field's value change mode). */
    public Registration addTextChangeListener(ValueChangeListener<String> listener) {
        return addValueChangeListener(listener);
    }
}
