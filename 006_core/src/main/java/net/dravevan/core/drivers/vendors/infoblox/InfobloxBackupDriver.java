/*
 * Backs up Infoblox devices through a retrieval hook instead of a single fixed command. It first
 * runs "show config" and reads the bracketed option list that the device prints in reply. It then
 * runs "show config <option>" for each option. Each output is trimmed and appended under a header
 * naming its command. Options that are refused or unsupported are skipped, while a refusal of the
 * first command fails the whole job.
 */
package net.dravevan.core.drivers.vendors.infoblox;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.exceptions.UnsupportedSensitiveDataStrippingException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.ConfigurableCliBackupDriver;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.service.ModeChangeServiceHelper;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

@Slf4j
public final class InfobloxBackupDriver extends ConfigurableCliBackupDriver {

    @Override
    protected @NonNull Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return InfobloxSpecification.getInstance();
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        // Left at defaults because the hook below issues every command itself.
        return BackupConfiguration.builder().build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder().build();
    }

    @Override
    protected String backupRetrievalHook(DeviceCommandLine cli, CliProperties cliProperties, ModeChangeServiceHelper mch, LearningPromptRegexBuilder prb, CliOutputCollector oc, BackupData backupData)
            throws IOException, InterruptedException, DriverHookException {

        String backupCommand = "show config";
        String backupOptions;
        StringBuilder backup = new StringBuilder();

        // Get the initial show config [OPTION] command
        try {
            // This reply is not a backup; it is only read for the usage text that lists the
            // options.
            backupOptions = oc.getOutputOf(backupCommand).getOutput();
        } catch (PermissionDeniedException | UnsupportedCommandException e) {
            log.info("'{}' is not supported, or permission denied on '{}', failing backup job",
                    backupCommand, backupData.getAddress());
            // Rethrown after logging, so a device that refuses plain "show config" ends the backup
            // job.
            throw e;
        }

        // Parse the options from the first 'show config'
        Matcher matcher = Pattern.compile("show config \\[(.+?)\\]").matcher(backupOptions);
        // For example, a reply containing "show config [a | b]" gives the group "a | b"; with no
        // bracketed list there is nothing to iterate.
        if (matcher.find()) {
            backupOptions = matcher.group(1);
        } else {
            throw new DriverHookException("Backup command options are not found by any of the supported mechanisms");
        }

        // Get the output for each option from the first 'show config'
        String[] options = backupOptions.split("\\|");
        // Splitting "a | b" on "|" gives "a " and " b"; each is trimmed, so the commands are "show
        // config a" and "show config b".
        for (String option : options) {
            String output = "";

            try {
                // Only these two exception types are skipped; IOException and InterruptedException
                // still propagate and abort the backup.
                output = oc.getOutputOf(backupCommand + " " + option.trim()).getOutput();
            } catch (PermissionDeniedException | UnsupportedCommandException ignored) {
                // skip options that are not supported or not permitted
                continue;
            }

            // Dropping the first line removes the echoed command, and leading empty lines go with
            // it.
            output = CliOutputFormatter.trimFirstLine(output);
            output = CliOutputFormatter.trimBeginningEmptyLines(output);

            // A header is written for each successful option even when its output is empty.
            backup.append("\n");
            backup.append("# InfoBlox config\n");
            backup.append("# Command: ").append(backupCommand).append(" ").append(option.trim()).append("\n\n");
            backup.append(output);
        }

        // Because each successful option adds a header, the builder stays blank only when every
        // option was skipped.
        if (StringUtils.isNotBlank(backup.toString())) {
            return backup.toString();
        }

        throw new DriverHookException("Backup commands were sent but outputs are empty");
    }

    @Override
    public String stripSensitiveData(String rawBackup) throws UnsupportedSensitiveDataStrippingException {

        throw new UnsupportedSensitiveDataStrippingException();
    }
}
