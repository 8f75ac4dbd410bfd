package software.pritanor.core_api.data;

import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.shared.CliModeChangePassword;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * A known way into a device: service, port, login and mode change passwords.
 */
@Data
@NoArgsConstructor
public class Connection {

    private ConnectorType connectorType;
    private Port port;
    private Credential credentials;
    private CliModeChangePassword enablePassword;
    private CliModeChangePassword configurePassword;
}
