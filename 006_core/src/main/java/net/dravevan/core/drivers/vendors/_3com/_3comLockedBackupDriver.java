package net.dravevan.core.drivers.vendors._3com;

import java.io.IOException;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.drivers.vendors.comware.ComwareBackupDriver;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 3COM brand locked device backup driver
 * <p>
 * Device type(s) supported: 29xx
 *
 */
public final class _3comLockedBackupDriver extends ComwareBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(_3comLockedBackupDriver.class);

    /**
     * @return logger of this backup driver
     */
    @Override
    protected Logger logger() {
        return log;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        // The locked spec lists only the 29xx type, so this driver never serves other 3Com
        // devices.
        return _3comLockedSpecification.getInstance();
    }

    /**
     * Driver hook called after the primary prompt has been detected; unlocks the device before the backup commands
     * are issued
     *
     * @param cli         {@link DeviceCommandLine} connected to the device
     * @param promptRegex full prompt regex that was matched and is used as the primary prompt
     * @param backupData  {@link BackupData} of the running backup
     * @throws DriverHookException if unlocking the device fails
     * @throws IOException         in case of connection failure
     */
    @Override
    protected void postPromptHook(DeviceCommandLine cli, String promptRegex, BackupData backupData)
        throws IOException, DriverHookException {
        // Unlocks right after the prompt is known, because the unlock exchange waits on the full
        // prompt regex. The backup's device type is checked, and any type other than 29xx throws
        // IllegalStateException before anything is sent.
        new _3comLockedSpecification().unlockDevice(cli, backupData.getDeviceType(), promptRegex);
    }
}
