/*
 * Same shape as ServiceCheckResult but for opening a session; DiscoveryJobResult keeps the two
 * kinds in separate lists, so one connector can appear in both.
 */
package software.pritanor.core_api.operation.discovery.data;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.data.Port;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * Whether a session to a connector port could be opened.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ServiceConnectResult {

    private Long connectorConfigId;
    private ConnectorType type;
    private Port port;
    private ConnectionError error;
}
