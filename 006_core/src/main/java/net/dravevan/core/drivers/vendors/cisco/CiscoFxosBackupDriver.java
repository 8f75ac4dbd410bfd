package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CiscoFxosBackupDriver extends ConfigurableCliBackupDriver {
    private static final Logger log = LoggerFactory.getLogger(CiscoFxosBackupDriver.class);

    /**
     * Returns the logger of the backup driver.
     *
     * @return the logger of the backup driver
     */
    @Override
    protected Logger logger() {
        return log;
    }

    /**
     * Returns the device specification of the backup driver.
     *
     * @return the device specification of the backup driver
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoFxosSpecification.getInstance();
    }

    /**
     * Provides the backup configuration for the {@link CiscoFxosBackupDriver}.
     *
     * @return the backup configuration
     */
    @Override
    protected BackupConfiguration backupConfiguration() {

        // This is the same command the TDM driver runs for its FXOS section.
        return BackupConfiguration.builder()
                .command("show configuration")
                .build();
    }

    /**
     * Provides the formatting configuration applied before post driver format functions.
     *
     * @return the formatting configuration
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The first line of the output is dropped before the post driver format hook runs.
        return FormattingConfiguration.builder().stripFirstLine(true).build();
    }

    /**
     * Sensitive data stripping is not supported in this driver.
     *
     * @param rawBackup the backup to edit
     * @throws UnsupportedSensitiveDataStrippingException as sensitive data stripping is not supported
     */
    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // This throws for every input, including null or empty, so callers must handle the
        // exception rather than expect a stripped copy.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
