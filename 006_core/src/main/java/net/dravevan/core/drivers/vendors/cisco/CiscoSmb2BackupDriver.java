/*
 * Backup driver for the second Cisco small-business switch family. It enters enable mode, reads
 * the running configuration, trims output through the first "@" match, and refuses to strip
 * sensitive data.
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CiscoSmb2BackupDriver extends ConfigurableCliBackupDriver {

    private final static Logger log = LoggerFactory.getLogger(CiscoSmb2BackupDriver.class);

    /**
     * Compiled once and handed to the formatting configuration's stripUpTo setting.
     */
    private static final Pattern STRIP_UP_TO = Pattern.compile("@");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoSmb2Specification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {

        // Enable mode is required before the single "show running-config" command is sent.
        BackupConfiguration.BackupConfigurationBuilder builder = BackupConfiguration.builder()
                .requiresEnable(true)
                .command("show running-config");

        return builder.build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        FormattingConfiguration.FormattingConfigurationBuilder builder = FormattingConfiguration.builder()
                .stripUpTo(STRIP_UP_TO);

        return builder.build();
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // Always throws, so this family never yields a sanitised backup.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
