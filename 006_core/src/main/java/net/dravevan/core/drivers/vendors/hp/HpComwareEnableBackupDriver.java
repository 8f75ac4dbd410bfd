package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for HP Comware devices that need enable mode. It is paired with the enable-mode
 * specification.
 */
public final class HpComwareEnableBackupDriver extends HpComwareAbstractBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(HpComwareEnableBackupDriver.class);

    @Override
    protected boolean requiresEnable() {
        return true;
    }

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpComwareEnableSpecification.getInstance();
    }
}
