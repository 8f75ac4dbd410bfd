package net.dravevan.core.drivers.vendors.hp;

import java.util.HashSet;
import java.util.Set;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareSpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class HpComwareEnableSpecification extends ComwareSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built once at class load and shared. getCompatibleDevices builds a fresh set on each call.
     */
    private static final DeviceFamilySpecification instance = new HpComwareEnableSpecification().build();

    @Override
    protected Set<DeviceType> getCompatibleDevices() {
        // Lists only the enable-mode types. The base-mode ones belong to
        // HpComwareBaseSpecification.
        Set<DeviceType> compatibleDevices = new HashSet<>();
        compatibleDevices.add(DeviceType.HP_COMWARE_OTHER_ENABLE_MODE);
        compatibleDevices.add(DeviceType.HP_COMWARE_SWITCH_ENABLE_MODE);
        return compatibleDevices;
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
