/*
 * Configures the CLI backup base for the ZteSpecification family. Enable mode is required before
 * "show running-config" is sent, and formatting drops everything up to the end of the "Building
 * configuration" notice. This family has no sensitive-data stripping, so stripSensitiveData throws
 * for every input.
 */
package net.dravevan.core.drivers.vendors.zte;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ZteBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ZteBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZteSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // The pattern matches "Building" with "configuration" or "Configuration", an optional
        // space, any run of dots, an optional space and a newline. For "Building
        // configuration...\n" the match ends after the newline, so the kept text starts on the
        // next line.
        return FormattingConfiguration.builder()
                .stripUntilEndOf(Pattern.compile("Building [Cc]onfiguration ?\\.*? ?\\n"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
