package net.dravevan.core.drivers.vendors.cisco;

import java.io.IOException;

import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.service.ModeChangeServiceHelper;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for <b>Cisco FirePOWER Threat Defense Module (TDM)</b> devices.
 * <p>
 * Extends {@link CiscoFirepowerBackupDriver} with TDM-specific FXOS backup command execution.
 *
 */
public final class CiscoFirepowerTdmBackupDriver extends CiscoFirepowerBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoFirepowerTdmBackupDriver.class);

    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = CiscoFirepowerTdmSpecification.getInstance();

    /**
     * Returns the logger of the backup driver.
     *
     * @return the logger of the backup driver
     */
    @Override
    protected Logger logger() {
        return log;
    }

    /**
     * Returns the device specification of the backup driver.
     *
     * @return the device specification of the backup driver
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    /**
     * Executes backup commands specific to the FXOS component of FirePOWER Threat Defense Module (TDM)
     * devices, including {@code show configuration}.
     *
     * @param commandLine         the command line for executing CLI commands
     * @param cliProperties       the CLI properties of the device
     * @param modeChangeHelper    the helper for changing device modes
     * @param promptRegexBuilder  the builder for the prompt regex
     * @param outputCollector     the collector for outputs after executing backup commands
     * @param backupJobRepresentation the driver representation of the backup job
     * @return the result of the backup function executed by the driver
     */
    @Override
    protected String backupRetrievalHook(DeviceCommandLine commandLine,
                                         CliProperties cliProperties,
                                         ModeChangeServiceHelper modeChangeHelper,
                                         LearningPromptRegexBuilder promptRegexBuilder,
                                         CliOutputCollector outputCollector,
                                         BackupData backupJobRepresentation) throws IOException, InterruptedException, DriverHookException {
        // Any result other than SUCCESSFUL stops the hook before the configuration command runs,
        // so the FXOS section is never collected outside ENABLE mode.
        ModeChangeServiceHelper.ModeChangeMessage result = modeChangeHelper.changeMode(true, false);
        if (result != ModeChangeServiceHelper.ModeChangeMessage.SUCCESSFUL) {
            throw new DriverHookException("Failed to switch to ENABLE mode");
        }

        // fxos-mode config backup
        final String runConfig = "show configuration";
        // The header begins with a blank line and names both commands, so the section reads "\n#
        // FXOS config\n# commands: \"connect fxos\", \"show configuration\"\n" followed by the
        // trimmed output.
        StringBuilder sb = new StringBuilder();
        sb.append("\n")
                .append("# FXOS config\n")
                .append("# commands: \"connect fxos\", \"" + runConfig + "\"\n");

        try {
            // The trims run in a fixed order: cut the end back to the last newline, then drop the
            // first line, then remove empty lines. If empty lines were removed first, a leading
            // blank line would vanish and a real config line would be dropped as the first line.
            String backup = outputCollector.getOutputOf(runConfig).getOutput();
            backup = CliOutputFormatter.trimEndToLastNewline(backup);
            backup = CliOutputFormatter.trimFirstLine(backup);
            backup = CliOutputFormatter.trimEmptyLines(backup);
            sb.append(backup);

        } catch (UnsupportedCommandException | PermissionDeniedException e) {
            // The exception is rethrown, so the whole job fails. The alternative would be a backup
            // that holds only the FXOS header.
            log.info("'{}' not supported, or permission denied on '{}', failing backup job", runConfig, backupJobRepresentation.getAddress());
            throw e;
        }

        return sb.toString();
    }

    /**
     * Prepends the Fire Linux OS config header to the backup.
     *
     * @param backup the backup to edit
     * @param backupData the capture representation of the backup job
     * @return the edited backup
     */
    @Override
    protected String postDriverFormatHook(String backup, BackupData backupData) {
        // This header is always prepended, even to an empty backup. For example, "X" becomes "#
        // Fire Linux OS config\n# commands: \"show running-config\"\nX".
        String firesOsBackup = "# Fire Linux OS config\n" +
                "# commands: \"show running-config\"\n";

        return firesOsBackup + backup;
    }
}
