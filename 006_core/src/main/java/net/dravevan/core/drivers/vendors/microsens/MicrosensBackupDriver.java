package net.dravevan.core.drivers.vendors.microsens;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.backup.BackupData;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MICROSENS device backup driver.<br>
 * Backup command used: Sh.AC
 */
public final class MicrosensBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(MicrosensBackupDriver.class);

    /**
     * Trailer line that ends the Sh.AC output. postDriverFormatHook cuts off this marker and
     * everything after it.
     */
    private static final Pattern BACKUP_FILTER = Pattern.compile("# end of file");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MicrosensSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration
                .builder()
                .command("Sh.AC")
                .build();
    }

    /**
     * Removes the end-of-file marker by searching only the last lines, so the same text earlier in
     * the config is kept. Example: 25 line breaks give ordinal 15, so only the text after the 15th
     * break is searched (the last 10 lines plus any unterminated text). With 10 or fewer breaks
     * the ordinal is zero or less, ordinalIndexOf returns -1, and the backup comes back unchanged.
     */
    @Override
    protected String postDriverFormatHook(String backup, BackupData backupData) {

        // Numbers of lines to search bottom up to find the end of the file
        final int linesToCheck = 10;
        final String lineDelimitter = "\n";

        // Count lines in order to be able to locate the nth line from the bottom up
        int numberOfLines = StringUtils.countMatches(backup, lineDelimitter);
        // Find index of Nth line from the bottom up
        int i = StringUtils.ordinalIndexOf(backup, lineDelimitter, numberOfLines - linesToCheck);

        // Failsafe if file is shorter than wanted
        if (i == -1) {
            return backup;
        }

        StringBuilder sb = new StringBuilder();

        // Add all the data above the last 10 line
        sb.append(backup, 0, i + 1);

        backup = backup.substring(i + 1);

        Matcher m = BACKUP_FILTER.matcher(backup);

        // Remove the end of file marker and everything after it
        if (m.find()) {
            // Only the first marker in the tail counts. The rest of its line and all later text
            // are dropped.
            backup = backup.substring(0, m.start());
        }

        // Add the above data and last lines (except for the end of file line)
        sb.append(backup);

        return sb.toString();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration
                .builder()
                .stripUpTo(Pattern.compile("#"))
                .build();
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
