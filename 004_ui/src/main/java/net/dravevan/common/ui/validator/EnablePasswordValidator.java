/*
 * Rejects any value whose length is outside 1 to 255 characters, using the Vaadin length check and
 * a fixed message.
 */
package net.dravevan.common.ui.validator;

import com.vaadin.data.validator.StringLengthValidator;

public class EnablePasswordValidator extends StringLengthValidator {

    private static final String WRONG_FORMAT_ERROR_MESSAGE = "Password can consist of any characters and it has to be 1~255 long.";

    public EnablePasswordValidator() {
        super(WRONG_FORMAT_ERROR_MESSAGE, 1, 255);
    }
}
