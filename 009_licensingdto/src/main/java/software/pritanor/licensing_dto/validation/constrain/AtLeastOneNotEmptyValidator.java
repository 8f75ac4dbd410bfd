/*
 * Checks a class-level rule. initialize keeps the field names from the annotation, and isValid
 * reads each named field by reflection and passes as soon as one holds a value. Fields are looked
 * up from the object's class upward through its superclasses.
 */
package software.pritanor.licensing_dto.validation.constrain;

import java.lang.reflect.Field;
import java.util.Collection;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates {@link AtLeastOneNotEmpty} by reading the named fields of the object and its superclasses.
 */
public class AtLeastOneNotEmptyValidator implements ConstraintValidator<AtLeastOneNotEmpty, Object> {

    private String[] fieldNames;

    @Override
    public void initialize(AtLeastOneNotEmpty constraint) {
        this.fieldNames = constraint.fieldNames();
    }

    @Override
    public boolean isValid(Object object, ConstraintValidatorContext context) {
        // A null object passes, leaving null checks to other constraints.
        if (object == null) {
            return true;
        }
        for (String fieldName : fieldNames) {
            Object value = readField(object, fieldName);
            // A string needs a length above zero and a collection at least one element; any other
            // type, such as an enum, counts once it is non-null. For example, an empty newAddress
            // with the other fields null fails.
            if (value instanceof CharSequence ? ((CharSequence) value).length() > 0
                    : value instanceof Collection ? !((Collection<?>) value).isEmpty() : value != null) {
                return true;
            }
        }
        return false;
    }

    private static Object readField(Object object, String fieldName) {
        // The loop ends after Object, whose superclass is null. The first class declaring the name
        // wins, so a subclass field hides a same-named field in a superclass.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                // Lets private fields, like the key in Request, be read.
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot read field " + fieldName, e);
            }
        }
        // A field name that matches nothing fails with this exception rather than with a
        // violation.
        throw new IllegalArgumentException("No field " + fieldName + " in " + object.getClass().getName());
    }
}
