package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for HP Comware devices that are used without enable mode. It is paired with the
 * base-mode specification.
 */
public final class HpComwareBaseBackupDriver extends HpComwareAbstractBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(HpComwareBaseBackupDriver.class);

    @Override
    protected boolean requiresEnable() {
        return false;
    }

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpComwareBaseSpecification.getInstance();
    }
}
