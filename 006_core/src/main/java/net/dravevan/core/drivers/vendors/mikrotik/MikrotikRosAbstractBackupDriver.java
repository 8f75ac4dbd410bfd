/*
 * Shared backup logic for the RouterOS driver variants, whose subclasses supply only a logger, the
 * family specification and an ordered list of export commands. The retrieval hook sends those
 * commands in turn and keeps the first non-blank output. The pre-format hook deletes timestamped
 * echo log lines. The formatting settings pass a pattern for the first line opening with '#' as
 * the strip-up-to point and blank out "messages discarded" notices.
 */
package net.dravevan.core.drivers.vendors.mikrotik;

import java.io.IOException;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.service.ModeChangeServiceHelper;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.apache.commons.lang3.StringUtils;

abstract class MikrotikRosAbstractBackupDriver extends ConfigurableCliBackupDriver {

    /**
     * (?m) is in force only for the leading ^, so a match must begin at a line start. It then
     * needs an H:M:S time, the word echo with an optional space before the colon, some text and
     * the newline, so "1:02:03 echo: hello\n" is removed whole.
     */
    private static final Pattern TERMINAL_ECHO_REMOVAL_REGEX = Pattern.compile("(?m)^(?-m)\\d{1,2}:\\d{1,2}:\\d{1,2}\\h{1,5}echo ?:\\h{1,5}.+\\n");

    /**
     * Anchored to a line start with optional leading blanks, so a '#' in the middle of a line is
     * not taken as the start point.
     */
    private static final Pattern STRIP_BACKUP_UP_TO = Pattern.compile("(?m)^\\h*#");

    /**
     * Possessive quantifiers stop backtracking over the spaces and digits. The regex matches a
     * notice such as " (3 messages discarded)\n" together with its spaces and newline, and the
     * formatting settings replace it with nothing.
     */
    private static final Pattern MESSAGES_DISCARDED_REGEX = Pattern.compile(" *+\\(\\d++ message.+?discarded\\) *+\\n");

    @Override
    protected BackupConfiguration backupConfiguration() {
        // No backup command is set here, because backupRetrievalHook sends the commands from
        // getBackupCommands itself.
        return BackupConfiguration
                .builder()
                .backupRetrievalMultiplier(5)
                .build();
    }

    /**
     * Commands are tried first to last, so the preferred one goes first; an empty array makes
     * retrieval fail at once with the IOException.
     */
    abstract String[] getBackupCommands();

    @Override
    protected String backupRetrievalHook(
            DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch,
            LearningPromptRegexBuilder prb, CliOutputCollector oc, BackupData backupData)
            throws IOException, InterruptedException {

        String backup;
        // A command rejected as permission denied or unsupported, or one answered with blank
        // output, moves the loop on to the next command. The first non-blank output is returned
        // unchanged; for example, V7 falls back from "/export compact show-sensitive" to "/export
        // compact". Other IOExceptions and interruptions from the collector propagate and end the
        // attempt.
        for (String backupCommand : getBackupCommands()) {
            try {
                backup = oc.getOutputOf(backupCommand).getOutput();
            } catch (PermissionDeniedException | UnsupportedCommandException e) {
                continue;
            }

            if (StringUtils.isNotBlank(backup)) {
                return backup;
            }
        }

        // Reached only when every command was rejected or returned blank text.
        throw new IOException("Backup file not retrieved by any of the supported mechanisms");
    }

    @Override
    protected String preDriverFormatHook(String backup) {

        return TERMINAL_ECHO_REMOVAL_REGEX.matcher(backup).replaceAll("");

    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration
                .builder()
                .stripUpTo(STRIP_BACKUP_UP_TO)
                .findRegex(MESSAGES_DISCARDED_REGEX).replaceWith("")
                .build();
    }

    /**
     * Mikrotik ROS does not support sensitive data stripping
     *
     * @param rawBackup raw data as received from device
     * @throws UnsupportedSensitiveDataStrippingException always
     */
    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        throw new UnsupportedSensitiveDataStrippingException();
    }

}
