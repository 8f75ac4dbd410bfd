/*
 * Backs up UFiber devices from two sources. The backup configuration names "show configuration
 * commands" and strips the first line, and postDriverFormatHook prefixes a header naming that
 * command. backupRetrievalHook switches to configure mode and reads the ONU configuration file,
 * returning it under its own header. Sensitive data stripping is refused with an exception.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import java.io.IOException;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup Driver for Ubiquiti UFiber devices.
 * <p>
 * Does not have Sensitive Data Stripping support.
 */
public final class UbntUfiberBackupDriver extends ConfigurableCliBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(UbntUfiberBackupDriver.class);
    /**
     * Cached once, because the retrieval hook also reads the paging suffix from it.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = UbntUfiberSpecification.getInstance();


    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    protected BackupConfiguration backupConfiguration() {
        return BackupConfiguration.builder()
                .command("show configuration commands")
                .build();
    }

    @Override
    protected FormattingConfiguration formattingConfiguration() {
        return FormattingConfiguration.builder()
                .stripFirstLine(true)
                .build();
    }


    @Override
    protected String postDriverFormatHook(final String backup, final BackupData backupData) {
        // Header lines begin with #, and the command named matches the one in backupConfiguration.
        return "# Ubnt UFiber config\n# commands: \"show configuration commands\"\n" + backup;
    }

    @Override
    protected String backupRetrievalHook(final DeviceCommandLine cli,
                                         final CliProperties cliProperties,
                                         final ModeChangeServiceHelper mch,
                                         final LearningPromptRegexBuilder prb,
                                         final CliOutputCollector oc,
                                         final BackupData backupData)
            throws IOException, InterruptedException, DriverHookException {
        // Any result other than SUCCESSFUL aborts the hook, so the file read below only runs after
        // a successful mode change.
        ModeChangeServiceHelper.ModeChangeMessage result = mch.changeMode(true, true);
        if (result != ModeChangeServiceHelper.ModeChangeMessage.SUCCESSFUL) {
            throw new DriverHookException("Failed to switch to CONFIGURE mode");
        }

        // The specification's output paging suffix is appended to the command, and this combined
        // text is also what the header records.
        String onuConfig = "cat /config/onu_config2.json" + DEVICE_SPECIFICATION.getOutputPagingSuffix().toString();

        StringBuilder sb = new StringBuilder();
        // The returned text begins with a newline, so the ONU header starts on its own line when
        // placed after other text.
        sb.append("\n");
        sb.append("# UFiber ONU config\n");
        sb.append("# commands: \"" + onuConfig + "\"\n");

        try {
            String backup = oc.getOutputOf(onuConfig).getOutput();
            // Empty lines are trimmed from the file contents before they are added under the
            // header.
            backup = CliOutputFormatter.trimEmptyLines(backup);
            sb.append(backup);

            return sb.toString();
        } catch (UnsupportedCommandException | PermissionDeniedException e) {
            log.info("'{}' not supported, or permission denied on '{}', failing backup job",
                    onuConfig,
                    backupData.getAddress());
            throw e;
        }
    }

    @Override
    public String stripSensitiveData(String rawBackup)
            throws UnsupportedSensitiveDataStrippingException {
        // Always throws, for any input including null.
        throw new UnsupportedSensitiveDataStrippingException();
    }
}
