package software.pritanor.tcp.security;

/**
 * Turns the access key string from the config file into its parts.
 */
public interface AccessKeyFactory {

    AccessKeyHolder createFrom(String accessKey) throws AccessKeyException;
}
