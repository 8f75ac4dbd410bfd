/*
 * Describes the 3COM Comware and switch device family by reusing Comware behaviour and only
 * narrowing the compatible device types, built once into a static instance returned by
 * getInstance().
 */
package net.dravevan.core.drivers.vendors._3com;

import java.util.HashSet;
import java.util.Set;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareSpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * 3COM brand device family specification
 * <p>
 * Device type(s) compatible: Comware, Switch
 *
 */
public final class _3comSpecification extends ComwareSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new _3comSpecification().build();

    @Override
    protected Set<DeviceType> getCompatibleDevices() {
        // Each call returns a new mutable set, so a caller changing it cannot affect later calls.
        Set<DeviceType> compatibleDevices = new HashSet<>();
        compatibleDevices.add(DeviceType._3COM_COMWARE);
        compatibleDevices.add(DeviceType._3COM_SWITCH);

        return compatibleDevices;
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
