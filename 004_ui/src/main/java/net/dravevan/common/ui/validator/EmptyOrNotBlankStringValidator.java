/*
 * Accepts a string that is either empty or holds some non-whitespace, so only a whitespace-only
 * value fails.
 */
package net.dravevan.common.ui.validator;

import com.vaadin.data.ValidationResult;
import com.vaadin.data.ValueContext;
import com.vaadin.data.validator.AbstractValidator;

import org.apache.commons.lang3.StringUtils;

public class EmptyOrNotBlankStringValidator extends AbstractValidator<String> {

    private static final long serialVersionUID = -5923388472937485075L;

    public EmptyOrNotBlankStringValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public ValidationResult apply(String value, ValueContext context) {
        // StringUtils.isEmpty is true for null, so null passes; a value made only of spaces fails
        // both checks and gives an error.
        final boolean isValid = StringUtils.isEmpty(value) || StringUtils.isNotBlank(value);
        return toResult(value, isValid);
    }
}
