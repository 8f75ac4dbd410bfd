package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Base-mode discovery. The two types returned below must stay the ones listed in
 * HpComwareBaseSpecification, the specification this driver reports.
 */
@SuppressWarnings("DuplicatedCode")
public final class HpComwareBaseDiscoveryDriver extends HpComwareAbstractDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpComwareBaseDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected boolean requiresEnable() {
        return false;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpComwareBaseSpecification.getInstance();
    }

    @Override
    protected DeviceType getComwareSwitch() {
        return DeviceType.HP_COMWARE_SWITCH_BASE_MODE;
    }

    @Override
    protected DeviceType getComwareOther() {
        return DeviceType.HP_COMWARE_OTHER_BASE_MODE;
    }
}
