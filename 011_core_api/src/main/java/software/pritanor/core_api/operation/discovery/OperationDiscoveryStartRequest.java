/*
 * Discovery request whose devices carry per-device bound credentials, mode passwords and tagged
 * connectors, next to request-wide credential, password and connector sets plus connection options
 * and proxy data.
 */
package software.pritanor.core_api.operation.discovery;

import java.util.List;
import java.util.Set;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestProcessor;
import software.pritanor.core_api.data.ConnectionOptions;
import software.pritanor.core_api.data.ConnectorConfig;
import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.data.NetxmsProxyData;
import software.pritanor.core_api.operation.discovery.data.DeviceDto;
import software.pritanor.core_api.shared.CliModeChangePassword;

/**
 * Starts discovery of the given devices with the given credentials and connectors.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OperationDiscoveryStartRequest extends CoreRequest {

    /**
     * Uses the discovery data DeviceDto, not the core_api.data one that the backup and push
     * requests take.
     */
    private List<DeviceDto> devices;
    private Set<Credential> commonCredentials;
    private Set<CliModeChangePassword> cliModeChangePasswords;
    private Set<ConnectorConfig> commonConnectorConfigs;
    private ConnectionOptions connectionOptions;
    private NetxmsProxyData netxmsProxyData;

    @Override
    public void process(RequestProcessor processor) {
        processor.processRequest(this);
    }
}
