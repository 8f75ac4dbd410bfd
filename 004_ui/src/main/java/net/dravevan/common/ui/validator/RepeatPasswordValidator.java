/*
 * Checks that a repeat-password value equals the main password field's value, and also marks the
 * repeat field with a component error as either field changes. The constructor registers a
 * value-change listener on each field. The main field's listener caches its newest value, which
 * apply compares against. The listener errors are set straight on the repeat field, separate from
 * the ValidationResult that apply returns.
 */
package net.dravevan.common.ui.validator;

import com.vaadin.data.HasValue;
import com.vaadin.data.ValidationResult;
import com.vaadin.data.ValueContext;
import com.vaadin.data.validator.AbstractValidator;
import com.vaadin.server.UserError;
import com.vaadin.ui.PasswordField;

import java.io.Serializable;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RepeatPasswordValidator extends AbstractValidator<String> {
    private static final Logger log = LoggerFactory.getLogger(RepeatPasswordValidator.class);

    private static final long serialVersionUID = 1120425174618228317L;

    private final PasswordField passwordField;
    private final PasswordField repeatPasswordField;
    private final String errorMessage;
    /**
     * Updated only by the main field's change listener, so it stays null until that field first
     * changes and apply compares against null before then.
     */
    private String passwordFieldValue;

    public RepeatPasswordValidator(final String errorMessage,
                                   final PasswordField passwordField,
                                   final PasswordField repeatPasswordField) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.passwordField = passwordField;
        this.repeatPasswordField = repeatPasswordField;

        // The intersection cast makes each lambda Serializable, so the listeners can be serialized
        // along with the fields they are attached to.
        passwordField.addValueChangeListener((HasValue.ValueChangeListener & Serializable)
                event -> this.handlePasswordFieldChange((String) event.getValue()));
        repeatPasswordField.addValueChangeListener((HasValue.ValueChangeListener & Serializable)
                event -> this.handleRepeatPasswordFieldChange((String) event.getValue()));
    }

    private void handlePasswordFieldChange(final String text) {
        this.passwordFieldValue = text;
        // A null or empty repeat field is left alone, so typing the main password does not flag a
        // repeat field that has no input yet.
        if (Objects.nonNull(repeatPasswordField.getValue()) && !repeatPasswordField.getValue().isEmpty()) {
            if (Objects.equals(text, repeatPasswordField.getValue())) {
                repeatPasswordField.setComponentError(null);
            } else {
                repeatPasswordField.setComponentError(new UserError(errorMessage));
            }
        }
    }

    private void handleRepeatPasswordFieldChange(final String text) {
        // Sets the error only for non-empty text that differs; for example, main "abc" with repeat
        // "ab" sets it, while repeat "abc" or an empty repeat clears it.
        if (!Objects.equals(text, passwordField.getValue())
                && !StringUtils.isEmpty(text)) {
            repeatPasswordField.setComponentError(new UserError(errorMessage));
        } else {
            repeatPasswordField.setComponentError(null);
        }
    }

    @Override
    public ValidationResult apply(final String value, final ValueContext context) {
        // Uses the cached main value rather than reading passwordField directly.
        final boolean isValid = Objects.equals(this.passwordFieldValue, value);
        return toResult(value, isValid);
    }
}
