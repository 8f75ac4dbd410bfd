/*
 * Supplies backup settings for this family. It sends 'show' without enable mode, sets a retrieval
 * multiplier of 5, drops the first line of the captured output, and refuses sensitive-data
 * stripping.
 */
package net.dravevan.core.drivers.vendors.fortinet;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for FortiOS devices
 */
public final class FortiosBackupDriver extends ConfigurableCliBackupDriver {
    private static final Logger log = LoggerFactory.getLogger(FortiosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FortiosSpecification.getInstance();
    }

    /**
     * This is the only backup driver here that sets backupRetrievalMultiplier; the others leave it
     * unset.
     */
    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .backupRetrievalMultiplier(5)
                .command("show")
                .build();
    }

    /**
     * No marker pattern is used, so the output is trimmed by position, one leading line, rather
     * than by content.
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }

    /**
     * Always throws, whatever the input.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
