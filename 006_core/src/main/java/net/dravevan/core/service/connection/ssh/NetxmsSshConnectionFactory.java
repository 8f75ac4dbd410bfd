/*
 * Creates proxied SSH connections that all share the one NetXMS server connection given at
 * construction. Lombok builds the constructor, which rejects a null server connection.
 */
package net.dravevan.core.service.connection.ssh;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactory;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.netxms.NetxmsConnection;

import software.pritanor.core_api.shared.ConnectorType;

@RequiredArgsConstructor
public class NetxmsSshConnectionFactory implements CliConnectionFactory {

    @NonNull private final NetxmsConnection proxyConnection;
    private final DeviceOutputCollector sharedOutputCollector;

    @Override
    public ConnectorType getType() {
        // Reports SSH, the same type as the direct factory; the connection's getProxyType tells
        // the two apart.
        return ConnectorType.SSH;
    }

    @Override
    public CliConnection get(String address, int port, CliConnectionManager connectionManager, CliProperties cliProperties, CliCachingPolicy cachingPolicy) {

        DeviceOutputCollector doc = null;

        // There is no collector when output collection is off. Otherwise the shared collector is
        // used, or a new one per connection when none was supplied, so a null shared collector is
        // allowed.
        if(cliProperties.isCollectDeviceOutput()) {
            if(sharedOutputCollector == null) {
                doc = DeviceOutputCollector.newInstance();
            } else {
                doc = this.sharedOutputCollector;
            }
        }
        return new NetxmsSshConnection(connectionManager, cliProperties, address, port, doc, cachingPolicy, proxyConnection);
    }
}
