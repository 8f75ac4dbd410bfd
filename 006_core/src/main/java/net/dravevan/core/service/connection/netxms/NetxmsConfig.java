package net.dravevan.core.service.connection.netxms;

import lombok.Builder;
import lombok.ToString;
import lombok.Value;

import software.pritanor.core_api.data.NetxmsProxyData;

/**
 * A NetXMS server login and the proxy node to reach devices through. Equal configs share one
 * connection.
 */
@Value
@Builder
public class NetxmsConfig {

    String address;
    int port;
    String username;
    @ToString.Exclude
    String password;
    Long proxyNodeId;

    public static NetxmsConfig from(NetxmsProxyData data) {
        return NetxmsConfig.builder()
                .address(data.getAddress())
                .port(data.getPort())
                .username(data.getUsername())
                .password(data.getPassword())
                .proxyNodeId(data.getProxyNodeId())
                .build();
    }
}
