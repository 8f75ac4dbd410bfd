package software.pritanor.core_api.shared;

/**
 * How a credential logs in.
 */
public enum AuthMethod {
    PASSWORD,
    SSH_KEY;
}
