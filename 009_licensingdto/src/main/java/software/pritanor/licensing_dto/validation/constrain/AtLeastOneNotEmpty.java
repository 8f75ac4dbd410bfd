package software.pritanor.licensing_dto.validation.constrain;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Class-level check: at least one of the named fields is not null and, for strings and
 * collections, not empty.
 */
@Target(ElementType.TYPE)
@Documented
@Constraint(validatedBy = AtLeastOneNotEmptyValidator.class)
@Retention(RetentionPolicy.RUNTIME)
public @interface AtLeastOneNotEmpty {

    String[] fieldNames();

    String message() default "At least one of the fields must not be empty";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

}
