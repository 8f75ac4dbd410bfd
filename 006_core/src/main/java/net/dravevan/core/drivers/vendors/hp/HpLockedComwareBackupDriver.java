package net.dravevan.core.drivers.vendors.hp;

import java.io.IOException;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.drivers.vendors.comware.ComwareBackupDriver;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HpLockedComwareBackupDriver extends ComwareBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(HpLockedComwareBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpLockedComwareSpecification.getInstance();
    }

    @Override
    protected void postPromptHook(final DeviceCommandLine cli, final String promptRegex,
            final BackupData backupData) throws IOException, DriverHookException {
        // Unlocks right after the prompt is found, so the backup runs with the wider command set.
        // A new instance is used because getInstance returns only the DeviceFamilySpecification
        // type, which has no unlockDevice.
        new HpLockedComwareSpecification().unlockDevice(cli, backupData.getDeviceType(), promptRegex);
    }
}
