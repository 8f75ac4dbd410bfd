/*
 * Supplies backup settings for this controller family. It enters enable mode, sends 'more
 * running-config', gives a '#Building configuration' line as the strip marker, blanks out a
 * credential note line, and refuses sensitive-data stripping.
 */
package net.dravevan.core.drivers.vendors.fortinet;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for FortiWLC devices
 */
public final class FortiWlcBackupDriver extends ConfigurableCliBackupDriver {
    private static final Logger log = LoggerFactory.getLogger(FortiWlcBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FortiWlcSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("more running-config")
                .build();
    }

    /**
     * A line such as '#Building configuration...' with its newline is the stripUntilEndOf marker.
     * Separately, a line like '#note: credential fields are omitted from output' with its newline
     * matches findRegex and is replaced with the empty string. The lazy parts stop at the first
     * match, and neither pattern crosses a line, because DOTALL is off.
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUntilEndOf(Pattern.compile("#Building configuration.+?\\n"))
                .findRegex(Pattern.compile("#note:\\h+credential.+?output\\n"))
                .replaceWith("")
                .build();
    }

    /**
     * Always throws, so callers never get a stripped copy from this driver.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
