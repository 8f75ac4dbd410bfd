package software.pritanor.core_api.data;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * NetXMS server through which devices are reached, and the proxy node to use.
 */
@Data
@NoArgsConstructor
public class NetxmsProxyData {

    private String address;
    private int port;
    private String username;
    @ToString.Exclude
    private String password;
    private Long proxyNodeId;
}
