/*
 * Supplies the backup settings for Aruba IAP devices to the ConfigurableCliBackupDriver base,
 * which reads its logger, device specification, backup command and formatting settings through
 * these overrides. Each call to a configuration method builds a new configuration object.
 */
package net.dravevan.core.drivers.vendors.aruba;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ConfigurableCLIBackupDriver implementation for Aruba IAP.
 */
public final class ArubaIapBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ArubaIapBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ArubaIapSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // The command is run only after enable mode is entered, which the shared
        // ArubaIapSpecification declares as supported.
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show configuration")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Sets the stripFirstLine flag so that the first line of the captured output is left out
        // of the stored backup.
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Throws for every input, null included, so callers must handle this exception rather than
        // expect a stripped copy.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
