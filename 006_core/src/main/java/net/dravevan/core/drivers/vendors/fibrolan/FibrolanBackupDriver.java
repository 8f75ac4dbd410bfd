/*
 * Supplies the settings for backing up this device family's running configuration over the command
 * line. These are the shared family specification, the command to send in enable mode, a marker
 * for trimming the captured text, and a refusal to strip sensitive data. The configuration methods
 * build their objects through builders on each call, and the only state is the static logger.
 */
package net.dravevan.core.drivers.vendors.fibrolan;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for Fibrolan devices
 */
public final class FibrolanBackupDriver extends ConfigurableCliBackupDriver {
    private static final Logger log = LoggerFactory.getLogger(FibrolanBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FibrolanSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config")
                .build();
    }

    /**
     * The case-insensitive, multiline pattern matches a whole line such as 'Building
     * configuration...', with optional leading spaces, trailing dots and its newline. That line is
     * the marker handed to stripUntilEndOf.
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripUntilEndOf(Pattern.compile("(?im)^\\h*Building Configuration\\h*?\\.*?\\h*?\\n"))
                .build();
    }

    /**
     * Every call throws, so sensitive-data removal is unsupported for this family, and rawBackup
     * is never read.
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
