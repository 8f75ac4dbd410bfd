package software.pritanor.core_api.operation.scan;

import java.util.List;
import java.util.Set;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestProcessor;
import software.pritanor.core_api.data.ConnectionOptions;
import software.pritanor.core_api.data.ConnectorConfig;

/**
 * Scans the given targets for devices: one scan job per target, each target one address (a network
 * such as 127.0.0.0/30 is not expanded).
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OperationNetworkScanStartRequest extends CoreRequest {

    private Set<String> scanTargets;
    private Long scanPresetId;
    private List<ConnectorConfig> connectorConfigs;
    private ConnectionOptions connectionOptions;

    @Override
    public void process(RequestProcessor processor) {
        processor.processRequest(this);
    }
}
