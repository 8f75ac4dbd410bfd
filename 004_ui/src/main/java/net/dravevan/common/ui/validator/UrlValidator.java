package net.dravevan.common.ui.validator;

import com.vaadin.data.ValidationResult;
import com.vaadin.data.ValueContext;
import com.vaadin.data.validator.AbstractValidator;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

public final class UrlValidator extends AbstractValidator<String> {

    public UrlValidator(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public ValidationResult apply(String value, ValueContext context) {

        try {

            URI.create(value);
            new URL(value);

            return ValidationResult.ok();

        } catch (IllegalArgumentException | MalformedURLException ex) {
            return ValidationResult.error(getMessage(value));
        }

    }

}
