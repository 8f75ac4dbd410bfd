package software.pritanor.licensing_dto.validation.constrain;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;
import javax.validation.ReportAsSingleViolation;

import org.hibernate.validator.constraints.CompositionType;
import org.hibernate.validator.constraints.ConstraintComposition;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * Non-empty UUID prefixed by two letters, 38 characters in all (the length of a zone uuid and of a
 * license key), e.g. "ZN123e4567-e89b-12d3-a456-426614174000"; case-insensitive.
 */
@Target(ElementType.FIELD)
@ConstraintComposition(CompositionType.AND)
@NotEmpty
@NullOrPrefixedUuid
@Documented
@Constraint(validatedBy = {})
@Retention(RetentionPolicy.RUNTIME)
@ReportAsSingleViolation
public @interface PrefixedUuid {

    String message() default "Incorrect prefixed UUID format";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

}
