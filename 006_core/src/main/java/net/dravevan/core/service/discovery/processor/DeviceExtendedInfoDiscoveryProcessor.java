package net.dravevan.core.service.discovery.processor;

import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;

/**
 * This class probes nothing itself. It only guarantees that the job result carries an extended
 * info result.
 */
public final class DeviceExtendedInfoDiscoveryProcessor {

    public void discoverExtendedInfo(DiscoveryJobResult result) {
        result.getOrCreateDeviceExtendedInfoResult(); // only ensures an extended info result exists
    }

}
