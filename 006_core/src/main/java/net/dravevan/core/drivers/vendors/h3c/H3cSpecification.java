/*
 * Defines the H3C device family as the Comware specification narrowed to the single H3C switch
 * device type. It is built once and shared through getInstance.
 */
package net.dravevan.core.drivers.vendors.h3c;

import java.util.Collections;
import java.util.Set;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareSpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * H3C Device Family specification definition
 *
 */
public final class H3cSpecification extends ComwareSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built during class initialisation, so every caller of getInstance receives this same object.
     */
    private static final DeviceFamilySpecification instance = new H3cSpecification().build();

    @Override
    protected Set<DeviceType> getCompatibleDevices() {
        return Collections.singleton(DeviceType.H3C_SWITCH);
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
