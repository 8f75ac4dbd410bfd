package net.dravevan.common.ui.validator;

import com.vaadin.data.validator.RegexpValidator;

/**
 * Accepts 2 to 256 characters, made only of letters, digits, '.', '_', '-' and '@'.
 */
public class UsernameValidator extends RegexpValidator {

    private static final String REGEX = "^[a-zA-Z0-9._\\-@]{2,256}$";

    public UsernameValidator(String errorMessage) {
        super(errorMessage, REGEX);
    }

}
