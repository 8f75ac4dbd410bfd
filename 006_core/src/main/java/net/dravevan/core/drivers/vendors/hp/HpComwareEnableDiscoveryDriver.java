package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Enable-mode discovery. The two types returned below must stay the ones listed in
 * HpComwareEnableSpecification, the specification this driver reports.
 */
@SuppressWarnings("DuplicatedCode")
public final class HpComwareEnableDiscoveryDriver extends HpComwareAbstractDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpComwareEnableDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected boolean requiresEnable() {
        return true;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpComwareEnableSpecification.getInstance();
    }

    @Override
    protected DeviceType getComwareSwitch() {
        return DeviceType.HP_COMWARE_SWITCH_ENABLE_MODE;
    }

    @Override
    protected DeviceType getComwareOther() {
        return DeviceType.HP_COMWARE_OTHER_ENABLE_MODE;
    }
}
