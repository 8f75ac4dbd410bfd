/*
 * Creates direct SSH connections, one per requested address and port, and decides which device
 * output collector each one gets.
 */
package net.dravevan.core.service.connection.ssh;

import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactory;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.DeviceOutputCollector;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;

import software.pritanor.core_api.shared.ConnectorType;

public final class SshConnectionFactory implements CliConnectionFactory {

    /**
     * May be null, in which case each connection that collects output gets its own new collector.
     */
    private final DeviceOutputCollector sharedOutputCollector;

    public SshConnectionFactory(DeviceOutputCollector sharedOutputCollector) {
        this.sharedOutputCollector = sharedOutputCollector;
    }

    @Override
    public ConnectorType getType() {
        return ConnectorType.SSH;
    }

    @Override
    public CliConnection get(String address, int port, CliConnectionManager connectionManager, CliProperties cliProperties, CliCachingPolicy cachingPolicy) {

        DeviceOutputCollector doc = null;

        // When collection is off the connection gets no collector at all. Otherwise the shared
        // collector is reused by every connection this factory creates.
        if(cliProperties.isCollectDeviceOutput()) {
            if(sharedOutputCollector == null) {
                doc = DeviceOutputCollector.newInstance();
            } else {
                doc = this.sharedOutputCollector;
            }
        }

        return new SshConnection(connectionManager, cliProperties, address, port, doc, cachingPolicy);
    }
}
