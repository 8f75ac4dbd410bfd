package software.pritanor.licensing_dto.validation.constrain;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;
import javax.validation.ReportAsSingleViolation;
import javax.validation.constraints.Pattern;

import org.hibernate.validator.constraints.CompositionType;
import org.hibernate.validator.constraints.ConstraintComposition;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * Non-empty version of the form "x.y.z" (each part 1-3 digits), optionally prefixed by "v" and
 * a separator, optionally followed by a snapshot/alpha/beta/rc suffix; case-insensitive.
 */
@Target(ElementType.FIELD)
@ConstraintComposition(CompositionType.AND)
@NotEmpty
@Pattern(regexp = "(?i)^v?[_\\-:. ]?\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}(?:-?(?:snapshot|alpha|beta|rc).{0,40})?$")
@Documented
@Constraint(validatedBy = {})
@Retention(RetentionPolicy.RUNTIME)
@ReportAsSingleViolation
public @interface ProductVersion {

    // With @ReportAsSingleViolation, this one message replaces those of the composed constraints
    // when either fails.
    String message() default "Incorrect product version format";

    // An empty array places the constraint in the Default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

}
