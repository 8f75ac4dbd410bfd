/*
 * Backup driver for RouterOS v7: it ties the shared export logic to the v7 family specification
 * and supplies a three-step command fallback.
 */
package net.dravevan.core.drivers.vendors.mikrotik;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MikrotikRosV7BackupDriver extends MikrotikRosAbstractBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(MikrotikRosV7BackupDriver.class);

    /**
     * "show-sensitive" is tried first. If the device rejects it or returns blank output, the
     * compact export and then the full export are tried.
     */
    private static final String[] BACKUP_COMMANDS = {"/export compact show-sensitive", "/export compact", "/export"};

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MikrotikRosV7Specification.getInstance();
    }

    @Override
    String[] getBackupCommands() {
        return BACKUP_COMMANDS;
    }
}
