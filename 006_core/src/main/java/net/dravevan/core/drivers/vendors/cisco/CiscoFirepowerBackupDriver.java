package net.dravevan.core.drivers.vendors.cisco;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;

/**
 * Shared text backup driver for Cisco Firepower based devices.
 */
@Slf4j
public abstract class CiscoFirepowerBackupDriver extends ConfigurableCliBackupDriver {

    /**
     * Shared by the Firepower family. Subclasses supply only the logger and the device
     * specification.
     */
    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("show running-config")
                .build();
    }

    /**
     * The first line of the running-config output is dropped.
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    /**
     * Sensitive data stripping is not supported for this device family.
     * @param rawBackup raw data
     * @throws UnsupportedSensitiveDataStrippingException always
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws; stripping is refused for every subclass that does not override this.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
