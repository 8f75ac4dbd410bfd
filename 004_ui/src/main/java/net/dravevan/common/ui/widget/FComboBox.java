package net.dravevan.common.ui.widget;

import com.vaadin.ui.ComboBox;

/**
 * Vaadin combobox with unified default settings.
 *
 * @see ComboBox
 */
public class FComboBox<T> extends ComboBox<T> {

    private static final long serialVersionUID = -1484337178719231593L;

    public FComboBox() {
        // Null lets the suggestion popup grow wider than the field to fit its items.
        this.setPopupWidth(null);
    }

    public FComboBox(String caption) {
        this();

        this.setCaption(caption);
    }
}
