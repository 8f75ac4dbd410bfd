package net.dravevan.core.drivers.vendors.cisco;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

/**
 * Backup driver for Cisco ASA running on Firepower Threat Defense.
 * Reuses the Firepower backup behavior.
 */
@Slf4j
public final class CiscoAsaTdBackupDriver extends CiscoFirepowerBackupDriver {

    /**
     * Cached once. It is the same object that CiscoAsaTdSpecification.getInstance() returns.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = CiscoAsaTdSpecification.getInstance();

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

}
