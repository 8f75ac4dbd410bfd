/*
 * Discovers controllers of the second family using the common wireless controller discovery
 * phases, differing only in logger, device specification and the device type reported.
 */
package net.dravevan.core.drivers.vendors.aruba;

import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class ArubaWifiController2DiscoveryDriver extends ArubaWifiControllerDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ArubaWifiController2DiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        // Returns the shared ArubaWifiController2Specification instance.
        return ArubaWifiController2Specification.getInstance();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // A positive detection is always reported as ARUBA_WIRELESS_CONTROLLER_2.
        return new SimpleResultBuilder(DeviceVendor.ARUBA, DeviceType.ARUBA_WIRELESS_CONTROLLER_2);
    }
}
