/*
 * An IntegerField that turns blank input into null, and also turns into null any input
 * Integer.parseInt rejects, such as "12a" or "3000000000", instead of failing.
 */
package net.dravevan.common.ui.widget;

import org.apache.commons.lang3.StringUtils;
import org.vaadin.viritin.fields.IntegerField;

public class FIntegerField extends IntegerField {

    public FIntegerField() {}

    public FIntegerField(String caption) {
        super(caption);
    }

    @Override
    protected void userInputToValue(String str) {
        try {
            if (StringUtils.isNotBlank(str)) {
                setValue(Integer.parseInt(str));
            } else {
                setValue(null);
            }
        } catch (Exception ex) {
            setValue(null);
        }
    }
}
