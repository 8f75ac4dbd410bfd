/*
 * Backup driver for switch family 2 that inherits every backup step of
 * FiberstoreSwitchBackupDriver unchanged and only ties it to the family-2 specification and
 * logger.
 */
package net.dravevan.core.drivers.vendors.fiberstore;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

/**
 * Driver for Fiberstore {@link software.pritanor.core_api.shared.DeviceType#FIBERSTORE_SWITCH_2}
 */
@Slf4j
public final class FiberstoreSwitch2BackupDriver extends FiberstoreSwitchBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FiberstoreSwitch2Specification.getInstance();
    }

}
