// Stand-in for the Vaadin Directory add-on Viritin (IntegerField): only the members 004_ui calls.
// An integer field over a text input: the typed text goes through userInputToValue.
package org.vaadin.viritin.fields;

import com.vaadin.ui.Component;
import com.vaadin.ui.CustomField;
import com.vaadin.ui.TextField;

public class IntegerField extends CustomField<Integer> {

    private final TextField text = new TextField();
    private Integer value;

    public IntegerField() {
        text.addValueChangeListener(e -> {
            if (e.isUserOriginated()) {
                userInputToValue(e.getValue());
            }
        });
    }

    public IntegerField(String caption) {
        this();
        setCaption(caption);
    }

    /** Parses the typed text; text that is no integer leaves the value as it was. */
    protected void userInputToValue(String str) {
        try {
            setValue(str == null || str.trim().isEmpty() ? null : Integer.valueOf(str.trim()));
        } catch (NumberFormatException e) {
            // keeps the last valid value
        }
    }

    @Override
    protected Component initContent() {
        return text;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    protected void doSetValue(Integer value) {
        this.value = value;
        final String shown = value == null ? "" : value.toString();
        if (!shown.equals(text.getValue())) {
            text.setValue(shown);
        }
    }
}
