/*
 * Fails every value it is applied to, so the configured message is always the result.
 */
package net.dravevan.common.ui.validator;

import com.vaadin.data.ValidationResult;
import com.vaadin.data.ValueContext;
import com.vaadin.data.validator.AbstractValidator;

public class FalseValidator extends AbstractValidator<String> {

    public FalseValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public ValidationResult apply(String value, ValueContext context) {
        // The value is still passed to getMessage so the message can be built for the rejected
        // value.
        return ValidationResult.error(getMessage(value));
    }

}
