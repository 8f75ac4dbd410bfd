package software.pritanor.core_api.shared;

/**
 * Service a device is reached through; a lower security precedence is the safer one.
 */
public enum ConnectorType {
    HTTP(2),
    HTTPS(1),
    SSH(0),
    TELNET(3);

    private final int securityPrecedence;

    ConnectorType(int securityPrecedence) {
        this.securityPrecedence = securityPrecedence;
    }

    public int getSecurityPrecedence() {
        return securityPrecedence;
    }
}
