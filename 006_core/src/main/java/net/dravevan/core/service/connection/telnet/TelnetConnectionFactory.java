package net.dravevan.core.service.connection.telnet;

import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactory;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.ConnectorType;

/**
 * Used to create new instances of {@link TelnetConnection}.
 */
public final class TelnetConnectionFactory implements CliConnectionFactory {

    private static final Logger log = LoggerFactory.getLogger(TelnetConnectionFactory.class);

    /**
     * May be null; in that case each connection gets its own collector when collection is enabled.
     */
    private final DeviceOutputCollector sharedOutputCollector;

    public TelnetConnectionFactory(final DeviceOutputCollector sharedOutputCollector) {
        this.sharedOutputCollector = sharedOutputCollector;
    }

    /**
     * Overrides the {@link CliConnectionFactory} method.
     *
     * @return the connector type
     */
    @Override
    public ConnectorType getType() {
        return ConnectorType.TELNET;
    }

    /**
     * Returns new instance of Telnet connection with given properties.
     *
     * @param address               IP address
     * @param port                  TCP port
     * @param connectionManager     the connection manager
     * @param cliProperties         the capsule with properties
     * @param cachingPolicy         the caching policy
     * @return the Telnet connection instance
     */
    @Override
    public CliConnection get(final String address, final int port, final CliConnectionManager connectionManager, final CliProperties cliProperties,
                             final CliCachingPolicy cachingPolicy) {
        // Stays null when output collection is disabled, so that connection records no device
        // output.
        DeviceOutputCollector doc = null;
        if (cliProperties.isCollectDeviceOutput()) {
            if (sharedOutputCollector == null) {
                doc = DeviceOutputCollector.newInstance();
            } else {
                doc = sharedOutputCollector;
            }
        }
        return new TelnetConnection(connectionManager, cliProperties, address, port, doc, cachingPolicy);
    }
}
