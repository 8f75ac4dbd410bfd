/*
 * Backup driver for XOS. It uses the shared XOS specification, runs "show configuration",
 * configures stripping up to a "#" match, and refuses to strip sensitive data. Each configuration
 * method builds a new object per call.
 */
package net.dravevan.core.drivers.vendors.extreme;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtremeXosBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ExtremeXosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ExtremeXosSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // No enable requirement is set, in line with the XOS specification, which declares no
        // enable mode and no enable command.
        return BackupConfiguration.builder()
                .command("show configuration")

                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("#"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Every call throws, whatever the input, so callers must handle
        // UnsupportedSensitiveDataStrippingException for this type.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
