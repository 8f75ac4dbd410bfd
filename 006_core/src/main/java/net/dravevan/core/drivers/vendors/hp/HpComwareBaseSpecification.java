package net.dravevan.core.drivers.vendors.hp;

import java.util.HashSet;
import java.util.Set;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareSpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class HpComwareBaseSpecification extends ComwareSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built once at class load and shared. getCompatibleDevices builds a fresh set on each call.
     */
    private static final DeviceFamilySpecification instance = new HpComwareBaseSpecification().build();

    @Override
    protected Set<DeviceType> getCompatibleDevices() {
        // Lists only the base-mode types. The enable-mode ones belong to
        // HpComwareEnableSpecification.
        Set<DeviceType> compatibleDevices = new HashSet<>();
        compatibleDevices.add(DeviceType.HP_COMWARE_OTHER_BASE_MODE);
        compatibleDevices.add(DeviceType.HP_COMWARE_SWITCH_BASE_MODE);
        return compatibleDevices;
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
