package net.dravevan.core.drivers.vendors.netonix;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

/**
 * Netonix Switch CLI backup driver
 */
@Slf4j
public final class NetonixSwitchBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return NetonixSwitchSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // The configuration is read with "show config", and that command is only issued after
        // entering enable mode.
        return BackupConfiguration.builder()
                .command("show config")
                .requiresEnable(true)
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        // Everything before the first '{' in the output is stripped.
        return FormattingConfiguration.builder()
                .stripUpTo(Pattern.compile("\\{"))
                .build();
    }

    @Override
    protected String preDriverFormatHook(String backup) {
        // Line endings are normalized first, because the indent search below looks only for '\n'.
        backup = CliOutputFormatter.normalizeLineEndings(backup);

        final String PAGINATION = " --More--";
        final String INDENT = "   ";

        // Each pass rewrites the first remaining marker, so the loop ends once indexOf finds none.
        while (true) {
            int paginationIndex = backup.indexOf(PAGINATION);

            // if not found, no more pagination in file, return as result
            if (paginationIndex == -1) {
                return backup;
            }

            // find out the number of spaces the following line is indented by, this will be used to replace the
            // pagination placemarker
            int nextIndentStartIndex = backup.indexOf('\n', paginationIndex) + 1;
            int nextIndentEndIndex = nextIndentStartIndex;
            // The indent is the run of spaces at the start of the line after the marker.
            while (backup.charAt(nextIndentEndIndex) == ' ') {
                nextIndentEndIndex += 1;
            }

            String foundIndent = backup.substring(nextIndentStartIndex, nextIndentEndIndex);

            // if the next line starts with a }, we should indent more than that line;
            // if the pagination placemarker was following a {, we should indent less than that line
            if (backup.charAt(nextIndentEndIndex) == '}') {
                foundIndent = foundIndent + INDENT;
            }
            // This looks at the character just before the newline that ends the marker's line.
            if (backup.charAt(nextIndentStartIndex - 2) == '{') {
                foundIndent = foundIndent.substring(INDENT.length());
            }

            // replace only the first pagination placemarker together with all its trailing spaces
            backup = backup.replaceFirst(" --More-- *", foundIndent);
        }
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
