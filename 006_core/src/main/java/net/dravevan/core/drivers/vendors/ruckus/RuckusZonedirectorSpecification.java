/*
 * Builds the ZoneDirector device-family specification once from the shared SmartOS template. The
 * only compatible device is RUCKUS_ZONEDIRECTOR.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import java.util.Collections;
import java.util.Set;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class RuckusZonedirectorSpecification extends RuckusSmartosSpecification implements DeviceFamilySpecBuilder {

    /**
     * Uses the inherited `build`, which calls `getCompatibleDevices` on this new instance while
     * the class is initialized.
     */
    private static final DeviceFamilySpecification instance = new RuckusZonedirectorSpecification().build();

    /**
     * A single-element, unmodifiable set.
     */
    @Override
    protected Set<DeviceType> getCompatibleDevices() {
        return Collections.singleton(DeviceType.RUCKUS_ZONEDIRECTOR);
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
