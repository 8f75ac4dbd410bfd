package net.dravevan.core.drivers.cli;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.expectit.ExpectIOException;
import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CliOutputCollectorImpl;
import net.dravevan.core.cli.interaction.CollectionResult;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.configurations.BackupConfiguration;
import net.dravevan.core.drivers.cli.configurations.FormattingConfiguration;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.service.BackupExceptionTranslator;
import net.dravevan.core.service.ModeChangeServiceHelper;
import net.dravevan.core.service.ModeChangeServiceHelper.ModeChangeMessage;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.shared.DeviceType;

/**
 * {@link ConfigurableCliBackupDriver} is a default configurable implementation of the {@link CliBackupDriver}
 *
 */
public abstract class ConfigurableCliBackupDriver implements CliBackupDriver {

    /**
     * logger() runs during this class's construction, before subclass fields are initialized, so
     * an override must not read subclass instance state.
     */
    private final Logger log = logger();

    private final DeviceFamilySpecification deviceSpecification;

    private BackupConfiguration backupConfiguration;
    private FormattingConfiguration formattingConfiguration;

    /**
     * The abstract providers are each called once here, during superclass construction, so their
     * overrides cannot rely on subclass fields or constructor work; later calls use the cached
     * values.
     */
    protected ConfigurableCliBackupDriver() {
        this.deviceSpecification = deviceSpecification();

        this.backupConfiguration = backupConfiguration();
        this.formattingConfiguration = formattingConfiguration();
    }

    /**
     * Provide a {@link Logger} for this {@link ConfigurableCliBackupDriver}
     *
     * @return {@link Logger} object
     */
    protected abstract Logger logger();

    /**
     * Provide a {@link BackupConfiguration} to this method
     *
     * @return {@link BackupConfiguration} object
     */
    protected abstract BackupConfiguration backupConfiguration();

    /**
     * Provide a {@link FormattingConfiguration} to this method
     *
     * @return {@link FormattingConfiguration} object
     */
    protected abstract FormattingConfiguration formattingConfiguration();

    @Override
    public Set<DeviceType> getCompatibleDeviceTypes() {
        return this.deviceSpecification.getCompatibleDeviceTypes();
    }

    @Override
    public boolean requiresEnableMode() {
        return this.backupConfiguration.isRequiresEnable();
    }

    @Override
    public boolean requiresConfigureMode() {
        return this.backupConfiguration.isRequiresConfigure();
    }

    @Override
    public TextBackupResult backup(DeviceCommandLine cli, CliProperties cliProperties, BackupData backupData)
            throws InterruptedException {

        String address = backupData.getAddress();

        // InterruptedException is not caught here and reaches the caller; all other handled
        // failures become an error result instead of an exception.
        try {
            // hook perform post login initialization
            postLoginHook(cli, backupData);

            // Runs after postLoginHook and before prompt learning, so the learned prompt reflects
            // the CLI state after both.
            deviceSpecification.resolveLoginMenu(cli, cli.getLoginData());

            // learn the prompt
            final LearningPromptRegexBuilder lprb = LearningPromptRegexBuilder.builder()
                    .driverSpec(deviceSpecification)
                    .deviceCli(cli)
                    .build();
            // This regex is what postPromptHook and pagingDetectionHook receive.
            final String prompt = lprb.getFullPromptRegex();
            log.debug("Got device prompt on '{}'", address);

            postPromptHook(cli, prompt, backupData);

            boolean backupPaged;

            final CliPagingUsed pagingSpecification = deviceSpecification.getUsesPagination();
            // Only YES and MUST_BE_DISCOVERED can enable paging; any other value, including null,
            // means no paging.
            if (pagingSpecification == CliPagingUsed.YES) {
                backupPaged = true;
            } else if (pagingSpecification == CliPagingUsed.MUST_BE_DISCOVERED) {
                // we require paging detection
                backupPaged = deviceSpecification.pagingDetectionHook(cli, prompt);
            } else {
                // pagination definitely not used
                backupPaged = false;
            }


            final ModeChangeServiceHelper modeChangeHelper;
            modeChangeHelper = new ModeChangeServiceHelper(cli, backupData, lprb, deviceSpecification, true);

            // set the CLI mode for backup
            final ModeChangeMessage serviceHelperResult = modeChangeHelper.changeMode(
                    backupConfiguration.isRequiresEnable(), backupConfiguration.isRequiresConfigure());

            // Any result other than SUCCESSFUL stops the backup before any command is sent, and
            // the mode-change error is mapped to a backup error.
            if (serviceHelperResult != ModeChangeMessage.SUCCESSFUL) {
                //if its not successful mode change, return proper error message
                return TextBackupResult.builder()
                        .error(serviceHelperResult.getAsBackupError())
                        .build();
            }

            // per page timeout for output collector
            final int perPageTimeoutMs =
                    cliProperties.getExpectTimeout() * backupConfiguration.getBackupRetrievalMultiplier();

            // non-paged output timeout for output collector
            final int nonPagedTimeoutMs =
                    cliProperties.getMaxBackupTimeout() * backupConfiguration.getBackupRetrievalMultiplier();

            // set pagination only if pagination is used
            Set<CliPagination> pagination = backupPaged ? deviceSpecification.getPagination() : null;

            // prepare prompt validation time for output collector
            final int promptValidationTimeInDataCollection =
                    cliProperties.getPromptValidationTimeInDataCollection() * deviceSpecification.getPromptValidationInDataCollectionMultiplier();

            // create the automatic output collector
            final CliOutputCollector oc = new CliOutputCollectorImpl(cli,
                                                                     perPageTimeoutMs,
                                                                     nonPagedTimeoutMs,
                                                                     cliProperties.getPaginationSecurityLimit(),
                                                                     deviceSpecification.isDoPromptValidationInDataCollection(),
                                                                     promptValidationTimeInDataCollection,
                                                                     lprb,
                                                                     pagination,
                                                                     deviceSpecification.getOutputTermination(),
                                                                     Collections.singleton(deviceSpecification.getCommandEchoMatcherFactory()),
                                                                     deviceSpecification.getDriverSpecCommandEchoFormattingHook(),
                                                                     null,
                                                                     false);

            /* ~run the backup commands before retrieval~ */

            // prepare commands to run before backup retrieval
            // list iterated without output parsing
            for (String command : backupConfiguration.getRunBeforeBackup()) {
                // Output is discarded; permission and unsupported-command failures are skipped,
                // but other IOExceptions still abort the whole backup.
                try {
                    @SuppressWarnings("unused") final CollectionResult result = oc.getOutputOf(command);
                } catch (PermissionDeniedException | UnsupportedCommandException ignored) {
                    // if retrieval of this output fails, we would still like to continue
                }
            }

            /* ~backup retrieval~ */

            //main output string builder
            StringBuilder sb = new StringBuilder();

            // prepare certain commands to run for backup retrieval
            for (String command : backupConfiguration.getCommands()) {

                // The suffix is added to the loop's local copy, so the configured command list
                // stays unchanged between backups.
                if (deviceSpecification.getOutputPagingSuffix() != null) {
                    command += deviceSpecification.getOutputPagingSuffix();
                }

                // Unlike the run-before commands, a permission or unsupported-command failure here
                // aborts the backup with an error result.
                final CollectionResult backupCommandResult = oc.getOutputOf(command);
                String output = backupCommandResult.getOutput();

                // Blank output is dropped without reaching rawOutputFormatHook; outputs are
                // concatenated with no separator added between commands.
                if (StringUtils.isNotBlank(output)) {
                    output = rawOutputFormatHook(output);

                    //normalize line endings and append the raw backup output
                    sb.append(CliOutputFormatter.normalizeLineEndings(output));
                }
            }

            // hook execution - commands run for backup retrieval in overrides
            String hookOutput = backupRetrievalHook(cli, cliProperties, modeChangeHelper, lprb, oc, backupData);

            // Hook output follows all configured command outputs and gets the same per-command
            // formatting and line-ending normalization.
            if (StringUtils.isNotBlank(hookOutput)) {
                hookOutput = rawOutputFormatHook(hookOutput);

                //normalize line endings and append hook backup output
                sb.append(CliOutputFormatter.normalizeLineEndings(hookOutput));
            }

            // hook used for backup inspection
            backupInspectHook(sb.toString());

            // The result holds the unformatted backup; formatBackup is a separate step.
            return TextBackupResult.builder()
                    .backup(sb.toString())
                    .build();

        } catch (DriverHookException e) {
            // Raised by postPromptHook or backupRetrievalHook.
            log.warn("Backup download from '{}' failed, interaction error '{}'!", address, e.getMessage());
            return TextBackupResult.builder()
                    .error(BackupError.INTERACTION_ERROR)
                    .build();
        } catch (PermissionDeniedException e) {
            log.warn("Unable to download backup from '{}' - '{}'!", address, e.getMessage());
            return TextBackupResult.builder()
                    .error(BackupError.COMMAND_PERMISSION_DENIED)
                    .build();
        } catch (UnsupportedCommandException e) {
            log.warn("Unable to download backup from '{}' - '{}'!", address, e.getMessage());
            return TextBackupResult.builder()
                    .error(BackupError.COMMAND_NOT_SUPPORTED_BY_DEVICE)
                    .build();
        } catch (IOException e) {
            // ExpectIOException is an IOException, so after the extra debug logging it still goes
            // through the generic translation below.
            if (e instanceof ExpectIOException) {
                log.warn("Output recognition timeout reached while trying to talk to {}!", address);

                if (log.isDebugEnabled()) {
                    final ExpectIOException ex = (ExpectIOException) e;

                    final String expectBuffer = ex.getInputBuffer();
                    log.debug("Length of data in device connection buffer - {}", expectBuffer.length());

                    // 0x32 is 50, the most buffer characters written to the trace log.
                    final int bufferOutputLimit = 0x32;

                    // Only the tail is logged, e.g. a 120-character buffer logs characters 70 to
                    // 119.
                    if (expectBuffer.length() > bufferOutputLimit) {
                        log.trace("Device connection buffer contents (last {} characters) - '{}'",
                                  bufferOutputLimit, expectBuffer.substring(expectBuffer.length() - bufferOutputLimit));
                    } else {
                        log.trace("Device connection buffer contents - '{}'", expectBuffer);
                    }
                }
            }
            log.warn("Unable to download backup from '{}' - '{}'!", address, e.getMessage());

            // get error from bulk handling service
            BackupError backupError = BackupExceptionTranslator.from(e, cli.getProxyType());

            return TextBackupResult.builder()
                    .error(backupError)
                    .build();
        }
    }

    @Override
    public String formatBackup(String rawBackup, BackupData backupData) {
        // Order: pre hook, first-line strip, strip up to, strip until end of, find/replace pairs,
        // then post hook.
        String backup = rawBackup;

        log.debug("Formatting backup");

        backup = preDriverFormatHook(backup);

        if (formattingConfiguration.isStripFirstLine()) {
            log.trace("Stripping first line of backup");
            backup = CliOutputFormatter.trimFirstLine(backup);
        }

        // strip up to first match
        if (formattingConfiguration.getStripUpTo() != null) {
            log.trace("Stripping backup up to '{}'", formattingConfiguration.getStripUpTo());
            Matcher matcher = formattingConfiguration.getStripUpTo().matcher(backup);

            if (matcher.find()) {
                // Keeps the match itself; without a match the backup is left unchanged.
                backup = backup.substring(matcher.start());
            }
        }

        if (formattingConfiguration.getStripUntilEndOf() != null) {
            log.trace("Stripping backup from end of'{}'", formattingConfiguration.getStripUntilEndOf());
            Matcher matcher = formattingConfiguration.getStripUntilEndOf().matcher(backup);

            if(matcher.find()) {
                // Drops the match as well; it searches the text already cut by the previous step.
                backup = backup.substring(matcher.end());
            }
        }

        // findRegex and replaceWith are paired by index, so replaceWith needs at least as many
        // entries as findRegex or get(i) throws.
        for (int i = 0; i < formattingConfiguration.getFindRegex().size(); i++) {
            Pattern regex = formattingConfiguration.getFindRegex().get(i);
            String replace = formattingConfiguration.getReplaceWith().get(i);

            log.trace("Replacing '{}' in backup for '{}'", regex, replace);

            // Replacements are chained, each seeing the previous one's output; '$' and '\' in the
            // replacement follow Matcher.replaceAll rules.
            backup = regex.matcher(backup).replaceAll(replace);
        }

        backup = postDriverFormatHook(backup, backupData);

        return backup;
    }

    /**
     * Override this method for performing initialization of the CLI on very particular devices that are not
     * managed in a general way - this method is executed after the login initialization but before prompt detection
     *
     * @param cli        on which this {@link CliBackupDriver} is working
     * @param backupData information provided for the backup process
     * @throws IOException on communication error
     */
    protected void postLoginHook(DeviceCommandLine cli, BackupData backupData) throws IOException {
        // optionally override
    }

    /**
     * Override this method for adding initialization steps to be taken after the prompt has been learned.
     *
     * @param cli        on which this {@link CliBackupDriver} is working
     * @param promptRegex that was learned during backup initialization
     * @param backupData information provided for the backup process
     * @throws IOException on communication error
     * @throws DriverHookException on hook interaction error
     */
    protected void postPromptHook(DeviceCommandLine cli, String promptRegex, BackupData backupData) throws IOException, DriverHookException {
        // optionally override
    }

    /**
     * Override this method for adding custom implementation when acquiring backup. Here, the
     * {@link CliOutputCollector} can be used to acquire result from executed commands.
     *
     * @param cli                   on which this {@link CliBackupDriver} is working
     * @param cliProperties         {@link CliProperties}
     * @param modeChangeServiceHelper for entering the designated modes
     * @param promptRegexBuilder    device CLI prompt specialist
     * @param outputCollector       output collector for retrieving the data
     * @param backupData information provided for the backup process
     * @return raw backup data acquired through custom code - the data will immediately go through an output
     * formatting hook
     * @throws IOException  on communication error
     * @throws InterruptedException on interrupted execution
     * @throws DriverHookException on hook interaction error
     */
    protected String backupRetrievalHook(DeviceCommandLine cli,
                                         CliProperties cliProperties,
                                         ModeChangeServiceHelper modeChangeServiceHelper,
                                         LearningPromptRegexBuilder promptRegexBuilder,
                                         CliOutputCollector outputCollector,
                                         BackupData backupData) throws IOException, InterruptedException, DriverHookException {
        //optionally override
        return "";
    }

    /**
     * Override this method for inspecting the full backup before any driver formatting happens
     *
     * @param backup the backup in the form of it being before any formatting
     * @throws IOException on communication error
     */
    @SuppressWarnings("unused")
    protected void backupInspectHook(String backup) throws IOException {
        // optionally override
    }

    /**
     * Override this method to post-process the raw output of the backup.
     * <p>
     * This method is applied per-command, before line endings are normalized
     *
     * @param output raw output from a command
     * @return output of that commands, if altered, or exactly as {@code output}
     */
    protected String rawOutputFormatHook(String output) {
        return output; // by default return input unchanged
    }

    /**
     * Override this method to implement driver-specific device configuration backup formatting before
     * standard formatting by configuration happens.
     *
     * @param backup raw device configuration backup
     *
     * @return formatted backup
     */
    protected String preDriverFormatHook(String backup) {
        return backup; // by default return input unchanged
    }

    /**
     * Override this method to implement driver-specific device configuration backup formatting after
     * standard formatting by configuration happens.
     *
     * @param backup raw device configuration backup
     *
     * @return formatted backup
     */
    protected String postDriverFormatHook(String backup, BackupData backupData) {
        return backup; // by default return input unchanged
    }

}
