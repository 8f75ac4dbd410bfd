package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.backup.BackupData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CiscoIeBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoIeBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoIeSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("show running-config")
                .build();
    }

    /**
     * Provides the formatting configuration applied before post driver format functions.
     *
     * @return the formatting configuration
     */
    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder().stripFirstLine(true).build();
    }

    /**
     * Performs formatting specific to Cisco IE (Industrial Ethernet) devices.
     *
     * @param backup the backup to edit
     * @param backupData the capture job representation of the backup job
     * @return the edited backup
     */
    @Override
    protected String postDriverFormatHook(String backup, BackupData backupData) {
        // Leading empty lines are removed first, so the check below sees the first line that has
        // text.
        backup = CliOutputFormatter.trimBeginningEmptyLines(backup);
        // With no newline, the backup is a single line and is returned unchanged, even if that
        // line is the banner.
        int firstNewline = backup.indexOf('\n');
        if (firstNewline >= 0) {
            String firstLine = backup.substring(0, firstNewline);
            // This is a case-insensitive prefix test. The substring keeps the newline, so
            // "Building configuration...\nhostname x" becomes "\nhostname x".
            if (firstLine.toLowerCase().startsWith("building configuration")) {
                backup = backup.substring(firstNewline);
            }
        }

        return backup;
    }

    /**
     * Sensitive data stripping is not supported in this driver.
     *
     * @param rawBackup the backup to edit
     * @throws UnsupportedSensitiveDataStrippingException as sensitive data stripping is not supported
     */
    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        // This throws for every input, so callers must handle the exception rather than expect a
        // stripped copy.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
