package net.dravevan.core.service.discovery.processor;

import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;

/**
 * This class probes nothing itself. It only guarantees that the job result carries a device
 * addresses result.
 */
public final class DeviceAddressesDiscoveryProcessor {

    public void discoverDeviceAddresses(DiscoveryJobResult discoveryJobResult) {
        discoveryJobResult.getOrCreateDeviceAddressesResult(); // only ensures a device addresses result exists
    }
}
