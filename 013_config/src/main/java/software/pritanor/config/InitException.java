package software.pritanor.config;

/**
 * The config file could not be created, read or parsed.
 */
public class InitException extends Exception {

    public InitException(String message) {
        super(message);
    }

    public InitException(String message, Throwable cause) {
        super(message, cause);
    }
}
