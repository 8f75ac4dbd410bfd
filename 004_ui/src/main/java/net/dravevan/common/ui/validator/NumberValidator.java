/*
 * Accepts only strings made of ASCII digits; the star quantifier also lets a value with no
 * characters pass.
 */
package net.dravevan.common.ui.validator;

import com.vaadin.data.validator.RegexpValidator;

public class NumberValidator extends RegexpValidator {

    public static final String REGEX = "^[0-9]*$";

    public NumberValidator(String errorMessage) {
        super(errorMessage, REGEX);
    }

}
