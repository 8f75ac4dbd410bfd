/*
 * Creates NetXMS-proxied Telnet connections, all of which share the NetxmsConnection given at
 * construction. Lombok generates a constructor that takes the proxy connection and an optional
 * shared output collector. That constructor throws NullPointerException when the proxy connection
 * is null.
 */
package net.dravevan.core.service.connection.telnet;

import lombok.AllArgsConstructor;
import lombok.NonNull;

import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactory;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.netxms.NetxmsConnection;

import software.pritanor.core_api.shared.ConnectorType;

/**
 * Factory class for creating {@link NetxmsTelnetConnection}s.
 */
@AllArgsConstructor
public class NetxmsTelnetConnectionFactory implements CliConnectionFactory {

    @NonNull
    private final NetxmsConnection proxyConnection;
    /**
     * May be null, in which case each collecting connection gets its own collector.
     */
    private final DeviceOutputCollector sharedOutputCollector;

    @Override
    public ConnectorType getType() {
        return ConnectorType.TELNET;
    }

    @Override
    public CliConnection get(final String address, final int port, final CliConnectionManager connectionManager, final CliProperties cliProperties,
                             final CliCachingPolicy cachingPolicy) {

        // The collector is null when collecting is off. When it is on, the shared collector is
        // used if one was given, and otherwise a new collector serves this connection alone.
        DeviceOutputCollector doc = null;
        if (cliProperties.isCollectDeviceOutput()) {
            if (sharedOutputCollector == null) {
                doc = DeviceOutputCollector.newInstance();
            } else {
                doc = sharedOutputCollector;
            }
        }
        return new NetxmsTelnetConnection(connectionManager, cliProperties, address, port, doc, cachingPolicy, proxyConnection);
    }
}
