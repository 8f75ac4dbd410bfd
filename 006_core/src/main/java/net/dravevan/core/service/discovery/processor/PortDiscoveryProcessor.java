/*
 * Probes a connector's configured ports on one device address and returns the first port whose
 * service answers, or null if none does. Each probe takes a connection from the given factory with
 * caching allowed. Each call appends exactly one service check result to the shared discovery job
 * result.
 */
package net.dravevan.core.service.discovery.processor;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.service.connection.CliConnection;
import net.dravevan.core.service.connection.CliConnectionFactory;
import net.dravevan.core.service.connection.CliConnectionManager;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cache.CliCachingPolicy;
import net.dravevan.core.service.connection.result.ServiceAvailabilityResult;
import net.dravevan.core.service.discovery.DiscoveryData;

import software.pritanor.core_api.data.ConnectorConfig;
import software.pritanor.core_api.data.Port;
import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;
import software.pritanor.core_api.operation.discovery.data.ServiceCheckResult;

@Slf4j
public class PortDiscoveryProcessor {

    public Port discoverServicePort(DiscoveryData discoveryData,
                                    ConnectorConfig connectorConfig,
                                    CliConnectionFactory connectionFactory,
                                    CliConnectionManager connectionManager,
                                    CliProperties cliProperties,
                                    DiscoveryJobResult discoveryJobResult) throws InterruptedException {
        String address = discoveryData.getAddress();
        log.debug("Discovering available '{}' port on '{}'", connectionFactory.getType(), address);

        // One builder is reused across all probed ports, so each probe overwrites the port and
        // error written by the probe before it.
        ServiceCheckResult.ServiceCheckResultBuilder resultBuilder = ServiceCheckResult.builder()
                .connectorConfigId(connectorConfig.getId())
                .type(connectorConfig.getType());

        Port discoveredPort = null;
        // Ports are tried in configured order. For example, with ports 22 and 2222, where 22 fails
        // and 2222 answers, the recorded result holds port 2222 with a null error and 2222 is
        // returned. If all ports fail, the result holds the last port tried and its error. If the
        // list is empty, the result has neither a port nor an error.
        for (Port port : connectorConfig.getPorts()) {

            CliConnection connection = connectionFactory.get(address, port.getPortNumber(), connectionManager, cliProperties, CliCachingPolicy.ALLOWED);
            ServiceAvailabilityResult serviceAvailable = connection.isServiceAvailable();

            if (serviceAvailable.isAvailable()) {
                log.trace("'{}' on '{}' discovered on port '{}'", connectionFactory.getType(), address, port.getPortNumber());

                resultBuilder.port(port)
                        .error(null);
                discoveredPort = port;

                break;
            }

            resultBuilder.port(port)
                    .error(serviceAvailable.getError());
        }

        // The result is appended whether or not a port answered, so callers can report why the
        // connector failed.
        discoveryJobResult
                .getServiceCheckResults().add(resultBuilder.build());

        if (discoveredPort == null) {
            log.debug("'{}' on '{}' did not respond on any of configured connector ports", connectionFactory.getType(), address);
        }

        // A null return means no configured port answered; the reason is in the appended check
        // result.
        return discoveredPort;
    }
}
