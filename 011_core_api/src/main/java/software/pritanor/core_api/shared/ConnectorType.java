package software.pritanor.core_api.shared;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Service a device is reached through; a lower security precedence is the safer one.
 */
@Getter
@RequiredArgsConstructor
public enum ConnectorType {
    HTTP(2),
    HTTPS(1),
    SSH(0),
    TELNET(3);

    private final int securityPrecedence;
}
