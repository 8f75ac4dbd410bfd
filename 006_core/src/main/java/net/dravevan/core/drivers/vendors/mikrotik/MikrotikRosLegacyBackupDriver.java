/*
 * Backup driver for legacy RouterOS. It ties the shared export logic to the legacy family
 * specification and tries "/export compact" before plain "/export", keeping the first non-blank
 * result.
 */
package net.dravevan.core.drivers.vendors.mikrotik;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MikrotikRosLegacyBackupDriver extends MikrotikRosAbstractBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(MikrotikRosLegacyBackupDriver.class);

    private static final String[] BACKUP_COMMANDS = {"/export compact", "/export"};

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MikrotikRosLegacySpecification.getInstance();
    }

    @Override
    String[] getBackupCommands() {
        return BACKUP_COMMANDS;
    }
}
