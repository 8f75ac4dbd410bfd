/*
 * Backup driver for DeviceType.LANCOM_SWITCH that implements CliBackupDriver directly, without the
 * configurable base class, and declines every backup. Its backup method returns a TextBackupResult
 * carrying BackupError.OPERATION_UNSUPPORTED_BY_DEVICE and ignores the command line it is given.
 * It needs neither enable nor configure mode, and its formatting and stripping methods do no work.
 */
package net.dravevan.core.drivers.vendors.lancom;

import java.util.Collections;
import java.util.Set;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.CliBackupDriver;
import net.dravevan.core.drivers.cli.TextBackupResult;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.shared.DeviceType;

public final class LancomSwitchBackupDriver implements CliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(LancomSwitchBackupDriver.class);

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return LancomSwitchSpecification.getInstance();
    }

    @Override
    public Set<DeviceType> getCompatibleDeviceTypes() {
        // A one-element set holding only LANCOM_SWITCH. Collections.singleton returns an immutable
        // set, so callers cannot add to it.
        return Collections.singleton(DeviceType.LANCOM_SWITCH);
    }

    @Override
    public boolean requiresEnableMode() {
        return false;
    }

    @Override
    public boolean requiresConfigureMode() {
        return false;
    }

    @Override
    public TextBackupResult backup(final DeviceCommandLine cli, final CliProperties cliProperties, final BackupData backupData) {
        // Backup is not supported for this device family
        return TextBackupResult.builder().error(BackupError.OPERATION_UNSUPPORTED_BY_DEVICE).build();
    }

    @Override
    public String formatBackup(final String rawBackup, final BackupData backupData) {
        // Returns null for any input, since backup never produces raw text to format. Callers must
        // cope with a null result.
        return null;
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws for every input.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
