package software.pritanor.core_api.operation.discovery.data;

import java.util.Set;
import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.data.ConnectorConfig;
import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.shared.CliModeChangePassword;

/**
 * A device to discover, with the credential, passwords and connectors bound to it, if any.
 */
@Data
@NoArgsConstructor
public class DeviceDto {

    private String uuid;
    private String address;
    private Credential boundCredential;
    private CliModeChangePassword boundEnablePassword;
    private CliModeChangePassword boundConfigurePassword;
    private Set<ConnectorConfig> taggedConnectorConfigs;
}
