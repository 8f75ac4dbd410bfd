package net.dravevan.core.service.discovery.processor;

import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;

/**
 * This class probes nothing itself. It only guarantees that the job result carries a firmware data
 * result.
 */
public final class DeviceFirmwareDataDiscoveryProcessor {

    public void discoverFirmwareData(DiscoveryJobResult discoveryJobResult) {
        discoveryJobResult.getOrCreateDeviceFirmwareDataResult(); // only ensures a firmware data result exists
    }
}
