/*
 * Shared backup logic for Ubiquiti devices whose system type is not known in advance.
 * backupRetrievalHook tries a fixed list of shell commands in order and returns the first output
 * with no file-not-found message. Formatting strips the first line, and sensitive data stripping
 * always throws. The subclasses shown supply only a logger and a device specification.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import java.io.IOException;
import java.util.regex.Matcher;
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

/**
 * Base backup driver for Ubiquiti universal devices.
 */
abstract class UbntUniversalAbstractBackupDriver extends ConfigurableCliBackupDriver {

    /**
     * Matches shell errors of the form "cmd: path: message", such as "cat: /tmp/system.cfg: No
     * such file or directory", in any case. Because find is used, one such line anywhere in the
     * output rejects it.
     */
    public static final Pattern FILE_NOT_FOUND_REGEX =
            Pattern.compile("(?i).+: .+: (?:no such file|not found)");

    @Override
    protected BackupConfiguration backupConfiguration() {
        // No command is set in the configuration; backupRetrievalHook chooses the command itself.
        return BackupConfiguration.builder().build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }


    @Override
    protected String backupRetrievalHook(
            final DeviceCommandLine cli,
            final CliProperties cliProperties,
            final ModeChangeServiceHelper mch,
            final LearningPromptRegexBuilder prb,
            final CliOutputCollector oc,
            final BackupData backupData)
            throws IOException, InterruptedException {

        // backup commands in order they will be tried until first success (first which does not return "not found" in output)
        String[] backupCommands = new String[]{
                "/bin/backupcfg encode",
                "cat /tmp/running.cfg",
                "cat /tmp/system.cfg",
                "cat /var/tmp/system.cfg"
        };

        // Order matters. If "/bin/backupcfg encode" fails but /tmp/running.cfg exists, its
        // contents are returned and system.cfg is never read.
        for (String backupCommand : backupCommands) {
            String backup;
            try {
                backup = oc.getOutputOf(backupCommand).getOutput();
            } catch (PermissionDeniedException | UnsupportedCommandException e) {
                // try next command
                continue;
            }
            // check the output for "no such file" / "not found", then try next command
            // otherwise return whole output as a successful backup
            Matcher matcher = FILE_NOT_FOUND_REGEX.matcher(backup);
            // Output with no error line, including empty output, is returned as the backup.
            if (!matcher.find()) {
                return backup;
            }
        }

        // Reached only when every command either threw or printed a not-found line.
        throw new IOException("Backup file not retrieved by any of the supported mechanisms");
    }

    @Override
    public String stripSensitiveData(final String rawBackup) throws UnsupportedSensitiveDataStrippingException {
        //SD removal not yet implemented

        throw new UnsupportedSensitiveDataStrippingException();
    }
}
