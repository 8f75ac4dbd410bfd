/*
 * Backs up Harmonic NSG devices by running "show running-config" through the configurable CLI
 * backup flow and dropping the first line of the output. Stripping sensitive data is not
 * supported.
 */
package net.dravevan.core.drivers.vendors.harmonic;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for Harmonic products
 *
 */
public final class HarmonicBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(HarmonicBackupDriver.class);


    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HarmonicSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // requiresEnable is not set here, unlike in the Halon driver, so whatever default the
        // builder applies holds.
        return BackupConfiguration.builder()
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // No find-and-replace step is configured, so apart from the first line the text is kept as
        // captured.
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so callers receive no stripped copy of the backup.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
