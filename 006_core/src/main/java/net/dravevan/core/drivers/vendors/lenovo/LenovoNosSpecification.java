/*
 * Keeps one Lenovo NOS family description, built once at class initialisation from the shared base
 * builder. The description covers the rack switch and Flex System Fabric types. getInstance hands
 * that same object to both Lenovo drivers.
 */
package net.dravevan.core.drivers.vendors.lenovo;

import com.google.common.collect.Sets;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class LenovoNosSpecification extends LenovoNosAbstractSpecification implements DeviceFamilySpecBuilder {

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

    /**
     * These are exactly the two types that LenovoNosDiscoveryDriver can return.
     */
    private static final DeviceFamilySpecification instance = new LenovoNosSpecification().build(
            Sets.newHashSet(DeviceType.LENOVO_RACKSWITCH, DeviceType.LENOVO_FLEX_SYSTEM_FABRIC)
    );

}
