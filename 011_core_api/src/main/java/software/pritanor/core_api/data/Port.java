/*
 * One port number, used by Connection and in ConnectorConfig's port list.
 */
package software.pritanor.core_api.data;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A service port.
 */
@Data
@NoArgsConstructor
public class Port {

    private int portNumber;
}
