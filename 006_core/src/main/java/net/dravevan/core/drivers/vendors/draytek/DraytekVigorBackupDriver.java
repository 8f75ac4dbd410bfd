/*
 * Declares that configuration backup is not available for Vigor routers while still meeting the
 * CLI backup driver contract. It points to the shared Vigor specification and one compatible
 * device type, and it needs neither enable nor configure mode. Every backup request gets an
 * unsupported-operation error without anything being sent to the device.
 */
package net.dravevan.core.drivers.vendors.draytek;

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

public final class DraytekVigorBackupDriver implements CliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(DraytekVigorBackupDriver.class);

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DraytekVigorSpecification.getInstance();
    }

    @Override
    public Set<DeviceType> getCompatibleDeviceTypes() {
        return Collections.singleton(DeviceType.DRAYTEK_VIGOR);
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
    public TextBackupResult backup(DeviceCommandLine cli, CliProperties cliProperties, BackupData backupData) {
        // The command line, properties and backup data are ignored, so no command is sent and the
        // result carries only the error.
        return TextBackupResult.builder()
            .error(BackupError.OPERATION_UNSUPPORTED_BY_DEVICE)
            .build();
    }

    /**
     * Returns null rather than text, so a caller that reaches this must cope with a null result.
     */
    @Override
    public String formatBackup(String rawBackup, BackupData backupData) {
        // unsupported for vigor devices
        return null;
    }

    /**
     * Always throws, in line with backup itself being unsupported.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
