package software.pritanor.config;

/**
 * A property value is not a whole number.
 */
public class IntegerConversionException extends Exception {

    public IntegerConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
