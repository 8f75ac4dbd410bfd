package software.pritanor.core_api.data;

import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * A connector (service type) and the ports it is tried on.
 */
@Data
@NoArgsConstructor
public class ConnectorConfig {

    private Long id;
    private ConnectorType type;
    private List<Port> ports;
}
