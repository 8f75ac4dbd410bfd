package net.dravevan.core.drivers.cli;

import java.util.Set;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Interface which defines the contract to which every {@link CliBackupDriver} must adhere
 */
public interface CliBackupDriver {

    /**
     * Provide the driver specification object for this {@link CliBackupDriver}
     *
     * @return {@link DeviceFamilySpecification} object
     */
    DeviceFamilySpecification deviceSpecification();

    /**
     * Provide a {@link Set} of {@link DeviceType} that represent devices which are compatible with this Driver.
     */
    Set<DeviceType> getCompatibleDeviceTypes();

    /**
     * Define whether this driver needs the Dravevan device CLI to be set to the ENABLE mode for backup download
     *
     * @return true if driver definition requires enable for backup, false otherwise
     */
    boolean requiresEnableMode();

    /**
     * Define whether this driver needs the Dravevan device CLI to be set to the CONFIGURE mode for backup download
     *
     * @return true if driver definition requires configure for backup, false otherwise
     */
    boolean requiresConfigureMode();

    /**
     * Perform a device configuration backup download
     *
     * @param cli          on which this {@link CliBackupDriver} is working
     * @param cliProperties {@link CliProperties}
     * @param backupData {@link BackupData} information
     * @return {@link TextBackupResult} from the backup download interaction
     */
    TextBackupResult backup(DeviceCommandLine cli, CliProperties cliProperties, BackupData backupData)
            throws InterruptedException;

    /**
     * Format a raw device backup via the driver to be presentable and clean
     *
     * @param rawBackup  device configuration backup
     * @param backupData {@link BackupData} information
     *
     * @return formatted device backup configuration
     */
    String formatBackup(String rawBackup, BackupData backupData);


    /**
     * Strip the device configuration backup of any sensitive information
     *
     * @param deviceBackup device configuration backup
     * @return stripped device backup configuration
     */
    String stripSensitiveData(String deviceBackup) throws UnsupportedSensitiveDataStrippingException;

}
