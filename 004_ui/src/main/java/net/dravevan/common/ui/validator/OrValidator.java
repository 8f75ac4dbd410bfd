/*
 * Combines two validators so that a value passes when either one accepts it, trying the first
 * before the second. An instance is built either directly from the constructor or through the
 * nested builder, which collects both validators and then calls that constructor.
 */
package net.dravevan.common.ui.validator;

import com.vaadin.data.ValidationResult;
import com.vaadin.data.Validator;
import com.vaadin.data.ValueContext;

import lombok.NonNull;

public final class OrValidator<T> implements Validator<T> {

    private static final long serialVersionUID = -2333850803022228172L;

    private final Validator<T> firstValidator;
    private final Validator<T> secondValidator;

    public OrValidator(
            @NonNull Validator<T> firstValidator,
            @NonNull Validator<T> secondValidator) {
        this.firstValidator = firstValidator;
        this.secondValidator = secondValidator;
    }

    /**
     * Passes when either validator passes. If the first passes, the second is not run; otherwise
     * the second's result is returned.
     */
    @Override
    public ValidationResult apply(T value, ValueContext context) {

        final ValidationResult result = firstValidator.apply(value, context);

        // The first validator's error is dropped here, so when both fail the user sees only the
        // second validator's message.
        if (result.isError()) {
            return secondValidator.apply(value, context);
        }

        return result;
    }

    public static <T> OrValidatorBuilder<T> builder() {
        return new OrValidatorBuilder<T>();
    }

    public static class OrValidatorBuilder<T> {

        private Validator<T> firstValidator;
        private Validator<T> secondValidator;

        /**
         * Package-private, so code outside this package gets a builder through
         * OrValidator.builder().
         */
        OrValidatorBuilder() {
            super();
        }

        /**
         * Calling a setter again replaces the earlier validator; the last value set before build
         * is used.
         */
        public OrValidatorBuilder<T> firstValidator(@NonNull final Validator<T> firstValidator) {
            this.firstValidator = firstValidator;
            return this;
        }

        public OrValidatorBuilder<T> secondValidator(@NonNull final Validator<T> secondValidator) {
            this.secondValidator = secondValidator;
            return this;
        }

        public OrValidator<T> build() {
            return new OrValidator<T>(firstValidator, secondValidator);
        }

        @Override
        public String toString() {
            return "OrValidator.OrValidatorBuilder(firstValidator=" + firstValidator + ", secondValidator="
                    + secondValidator + ")";
        }

    }

}
