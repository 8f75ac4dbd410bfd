/*
 * Lombok data, builder and all-args record naming a connector by config id, type and port, with a
 * ConnectionError when the port check fails.
 */
package software.pritanor.core_api.operation.discovery.data;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.data.Port;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * Whether a connector port is open.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ServiceCheckResult {

    private Long connectorConfigId;
    private ConnectorType type;
    private Port port;
    private ConnectionError error;
}
