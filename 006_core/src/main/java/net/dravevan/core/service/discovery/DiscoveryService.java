package net.dravevan.core.service.discovery;

import net.dravevan.core.service.connection.CliProperties;

import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;

/**
 * Service performing device discovery operation, based on provided {@link DiscoveryData}.
 */
public interface DiscoveryService {

    /**
     * Performs device discovery based on provided {@link DiscoveryData discoveryData}. {@link DiscoveryJobResult
     * discoveryJobResult} object is being fed with response data of the discovery when those become available.
     *
     * @param discoveryData          Data needed to perform device discovery.
     * @param cliProperties          Properties needed for CLI connection establishment as per user settings.
     * @param discoveryJobResult     Object to be filled with discovery operation info as it becomes available.
     *
     * @throws InterruptedException thrown when thread executing the discovery is interrupted
     */
    void discover(DiscoveryData discoveryData, CliProperties cliProperties, DiscoveryJobResult discoveryJobResult) throws InterruptedException;
}
