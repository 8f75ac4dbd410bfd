package net.dravevan.core.service.connection;

import lombok.NonNull;

import net.dravevan.core.service.connection.netxms.NetxmsConnection;
import net.dravevan.core.service.connection.ssh.NetxmsSshConnectionFactory;
import net.dravevan.core.service.connection.ssh.SshConnectionFactory;
import net.dravevan.core.service.connection.telnet.NetxmsTelnetConnectionFactory;
import net.dravevan.core.service.connection.telnet.TelnetConnectionFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.ConnectorType;

/**
 * Chooses a CLI connection factory by connector type and by whether a NetXMS proxy connection is
 * given.
 */
public final class CliConnectionFactoryProvider {

    private static final Logger log = LoggerFactory.getLogger(CliConnectionFactoryProvider.class);

    /**
     * Returns either a direct CLI connection factory or a NetXMS specific one, based on the presence of the proxy connection.
     * <p>That means that if the proxy connection is not null, the function returns a factory suitable to operate in the NetXMS context</p>
     *
     * @param type                type of the connection
     * @param proxyConnection     potential connection to the NetXMS Agent
     * @return implementation of the CLI connection factory to either create connections directly or via proxy
     */
    public CliConnectionFactory get(@NonNull final ConnectorType type, final NetxmsConnection proxyConnection) {
        // Uses no output collector, so connections from the returned factory collect no session
        // data.
        return get(type, null, proxyConnection);
    }

    /**
     * <p>Returns either a direct CLI connection factory or a NetXMS specific one, based on the presence of the proxy connection.</p>
     * <p>Passes the output collector along the returned factory.</p>
     * <p>That means that if the proxy connection is not null, the function returns a factory suitable to operate in the NetXMS context</p>
     *
     * @param type                type of the connection
     * @param outputCollector     collector of the device output to be used by the actual CLI connection
     * @param proxyConnection     potential connection to the NetXMS Agent
     * @return implementation of the CLI connection factory to either create connections directly or via proxy
     */
    public CliConnectionFactory get(@NonNull final ConnectorType type, final DeviceOutputCollector outputCollector, final NetxmsConnection proxyConnection) {
        // The presence of a proxy connection alone decides between NetXMS and direct factories.
        if (proxyConnection != null) {
            return netxmsCliConnectionFactory(type, outputCollector, proxyConnection);
        }

        return cliConnectionFactory(type, outputCollector);
    }

    /**
     * Returns an implementation of a direct CLI connection factory
     *
     * @param type                  type of the connection
     * @param sharedOutputCollector collector of the device output to be used by the actual CLI connection
     * @return implementation of the CLI connection factory to create connections directly (without proxies)
     */
    private CliConnectionFactory cliConnectionFactory(final ConnectorType type, final DeviceOutputCollector sharedOutputCollector) {
        // Only SSH and TELNET are supported. Any other type throws IllegalArgumentException.
        switch (type) {
            case SSH:
                // The same collector instance is handed to every connection the factory creates.
                return new SshConnectionFactory(sharedOutputCollector);
            case TELNET:
                return new TelnetConnectionFactory(sharedOutputCollector);
            default:
                log.error("Unsupported connector type for a CLI connection");
                throw new IllegalArgumentException("Unacceptable connector type for a CLI connection");
        }
    }

    /**
     * Returns implementation of a CLI connection factory specific for NetXMS to operate connections in the NetXMS context
     *
     * @param type                  type of the connection
     * @param sharedOutputCollector collector of the device output to be used by the actual CLI connection
     * @param proxyConnection       connection to the NetXMS Agent
     * @return implementation of the CLI connection factory to create connections via the NetXMS proxy
     */
    private CliConnectionFactory netxmsCliConnectionFactory(final ConnectorType type, final DeviceOutputCollector sharedOutputCollector, final NetxmsConnection proxyConnection) {
        // Supports the same types as the direct variant, but routes through the given proxy
        // connection.
        switch (type) {
            case SSH:
                return new NetxmsSshConnectionFactory(proxyConnection, sharedOutputCollector);
            case TELNET:
                return new NetxmsTelnetConnectionFactory(proxyConnection, sharedOutputCollector);
            default:
                log.error("Unsupported connector type for a CLI connection");
                throw new IllegalArgumentException("Unacceptable connector type for a CLI connection");
        }
    }
}
