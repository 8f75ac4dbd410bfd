/*
 * The meta-annotated @Pattern does all the checking, and it accepts null. So the value may be
 * null, or two letters plus an 8-4-4-4-12 hex UUID (38 characters, any case).
 * @ReportAsSingleViolation reports this annotation's message instead of the pattern's.
 */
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

/**
 * Null, or a {@link PrefixedUuid}: two letters followed by a UUID.
 */
@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Pattern(regexp = "(?i)^[a-z]{2}[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$")
@Documented
@Constraint(validatedBy = {})
@Retention(RetentionPolicy.RUNTIME)
@ReportAsSingleViolation
public @interface NullOrPrefixedUuid {

    String message() default "Incorrect prefixed UUID format";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

}
