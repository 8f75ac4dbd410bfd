package software.pritanor.tcp.security;

/**
 * The access key is missing or not in the expected format.
 */
public class AccessKeyException extends Exception {

    public AccessKeyException(String message) {
        super(message);
    }

    public AccessKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
