package net.dravevan.core.drivers.vendors.ubnt;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for Ubiquiti universal devices.
 * <p>
 * Best effort tactic is used: several commands are tried to retrieve config without knowing the system type.
 */
public final class UbntUniversalBackupDriver extends UbntUniversalAbstractBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(UbntUniversalBackupDriver.class);


    @Override
    protected Logger logger() {
        return log;
    }

    /**
     * Uses the universal specification. Retrieval is inherited from the base driver, which tries
     * several config sources in order.
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return UbntUniversalSpecification.getInstance();
    }

}
