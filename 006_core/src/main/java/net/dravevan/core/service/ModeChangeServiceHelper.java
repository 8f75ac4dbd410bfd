/*
 * Drives a device command line into enable mode and, when asked, further into configure mode, then
 * reports the outcome as a ModeChangeMessage that callers can turn into a push or backup error.
 * The constructor builds one CliModeChangeController from the shared command line, the prompt
 * builder, the device specification and the credentials carried in ModeSwitchData, and changeMode
 * reuses that controller for each switch. Around each switch, the device specification's pre hook
 * runs first and its post hook runs only after the switch succeeds, all on the same command line
 * session. The controller is also exposed so callers can keep working with it.
 */
package net.dravevan.core.service;

import java.io.IOException;

import lombok.NonNull;

import net.dravevan.core.api.job.ModeSwitchData;
import net.dravevan.core.cli.mode.CliMode;
import net.dravevan.core.cli.mode.CliModeChangeController;
import net.dravevan.core.cli.mode.CliModeChangeCredentials;
import net.dravevan.core.cli.mode.results.CompoundCliModeChangeResult;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.drivers.definitions.ModeChangeHookData;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.backup.BackupError;
import software.pritanor.core_api.operation.push.PushError;

public class ModeChangeServiceHelper {

    private static final Logger log = LoggerFactory.getLogger(ModeChangeServiceHelper.class);
    
    @NonNull
    private final DeviceCommandLine cli;
    @NonNull
    private final ModeSwitchData modeSwitchData;
    @NonNull
    private final LearningPromptRegexBuilder promptRegexBuilder;
    @NonNull
    private final DeviceFamilySpecification deviceSpecification;

    /**
     * Built once in the constructor and kept for the life of the helper, so both switches in
     * changeMode and any caller of getModeChangeController work through the same controller.
     */
    private final CliModeChangeController modeChangeController;

    public ModeChangeServiceHelper(final DeviceCommandLine cli,
                                   final ModeSwitchData modeSwitchData,
                                   final LearningPromptRegexBuilder promptRegexBuilder,
                                   final DeviceFamilySpecification deviceSpecification,
                                   final boolean verboseLoggingOnFailedModeChange) {
        this.cli = cli;
        this.modeSwitchData = modeSwitchData;
        this.promptRegexBuilder = promptRegexBuilder;
        this.deviceSpecification = deviceSpecification;
        // Credentials are read from modeSwitchData here, once, so later changes to that object do
        // not reach the controller; changeMode checks the enable and configure passwords for null
        // before each switch, so a missing password ends there rather than inside the controller.
        this.modeChangeController = CliModeChangeController.builder()
                .deviceCli(cli)
                .deviceAddress(modeSwitchData.getAddress())
                .deviceSpec(deviceSpecification)
                .devicePrompts(promptRegexBuilder)
                .verboseLoggingOnFailedModeChange(verboseLoggingOnFailedModeChange)
                .credentials(CliModeChangeCredentials.getForDiscoveredDevice(modeSwitchData.getCredentials().getUsername(),
                        modeSwitchData.getCredentials().getPassword(),
                        modeSwitchData.getEnablePassword(),
                        modeSwitchData.getConfigurePassword()))
                .build();
    }


    /**
     * Switches the device CLI to enable mode, and further to configure mode if required.
     *
     * @return SUCCESSFUL if the mode change was successful, otherwise the reason of the failure
     */
    public ModeChangeMessage changeMode(boolean isEnableRequired, boolean isConfigureRequired) throws IOException, DriverHookException {

        // When neither mode is required, nothing is sent to the device and SUCCESSFUL comes back
        // at once. Configure mode is only reached through enable mode, so a configure-only request
        // still runs the whole enable step first.
        if (isEnableRequired || isConfigureRequired) {
            // An unsupported mode returns without logging, unlike the missing-password and
            // failed-switch cases below.
            if (!deviceSpecification.isSupportsEnableMode()){
                return ModeChangeMessage.ENABLE_MODE_NOT_SUPPORTED;
            }
            // This check has to come before the hook data is built, because building it calls
            // getPassword() on the enable password.
            if (modeSwitchData.getEnablePassword() == null) {
                log.warn("'{}' of '{}' failed - unable to switch device to '{}' CLI mode, mode change password missing ('{}' mode not discovered on the device)!", modeSwitchData.getJobType(), modeSwitchData.getAddress(), CliMode.ENABLE_MODE, CliMode.ENABLE_MODE);
                return ModeChangeMessage.ENABLE_SWITCH_FAILED;
            }

            // The pre hook may send commands on the shared command line before the controller
            // switches; a DriverHookException from any hook leaves changeMode through its throws
            // clause, not as a ModeChangeMessage.
            deviceSpecification.preEnableSwitchHook(ModeChangeHookData.builder()
                    .deviceAddress(modeSwitchData.getAddress())
                    .deviceType(modeSwitchData.getDeviceType())
                    .modeChangePassword(modeSwitchData.getEnablePassword().getPassword())
                    .promptRegexBuilder(promptRegexBuilder)
                    .deviceCli(cli)
                    .build());
            CompoundCliModeChangeResult enableModeResult = modeChangeController.switchToMode(CliMode.ENABLE_MODE);
            // On failure the post hook is skipped and configure mode is never attempted.
            if (!enableModeResult.isSuccessful()) {
                log.warn("'{}' of '{}' failed - unable to switch device to '{}' CLI mode!", modeSwitchData.getJobType(), modeSwitchData.getAddress(), CliMode.ENABLE_MODE);
                return ModeChangeMessage.ENABLE_SWITCH_FAILED;
            }
            deviceSpecification.postEnableSwitchHook(ModeChangeHookData.builder()
                    .deviceAddress(modeSwitchData.getAddress())
                    .deviceType(modeSwitchData.getDeviceType())
                    .modeChangePassword(modeSwitchData.getEnablePassword().getPassword())
                    .promptRegexBuilder(promptRegexBuilder)
                    .deviceCli(cli)
                    .build());

            // Repeats the enable sequence for configure mode: support check, password check, pre
            // hook, switch, post hook, each with its own failure result.
            if (isConfigureRequired) {
                if (!deviceSpecification.isSupportsConfigureMode()){
                    return ModeChangeMessage.CONFIGURE_MODE_NOT_SUPPORTED;
                }
                if (modeSwitchData.getConfigurePassword() == null) {
                    log.warn("'{}' of '{}' failed - unable to switch device to '{}' CLI mode, mode change password missing ('{}' mode not discovered on the device)!", modeSwitchData.getJobType(), modeSwitchData.getAddress(), CliMode.CONFIGURE_MODE, CliMode.CONFIGURE_MODE);
                    return ModeChangeMessage.CONFIGURE_SWITCH_FAILED;
                }
                deviceSpecification.preConfigureSwitchHook(ModeChangeHookData.builder()
                        .deviceAddress(modeSwitchData.getAddress())
                        .deviceType(modeSwitchData.getDeviceType())
                        .modeChangePassword(modeSwitchData.getConfigurePassword().getPassword())
                        .promptRegexBuilder(promptRegexBuilder)
                        .deviceCli(cli)
                        .build());
                CompoundCliModeChangeResult configureModeResult = modeChangeController.switchToMode(CliMode.CONFIGURE_MODE);
                if (!configureModeResult.isSuccessful()) {
                    log.warn("'{}' of '{}' failed - unable to switch device to '{}' CLI mode!", modeSwitchData.getJobType(), modeSwitchData.getAddress(), CliMode.CONFIGURE_MODE);
                    return ModeChangeMessage.CONFIGURE_SWITCH_FAILED;
                }
                deviceSpecification.postConfigureSwitchHook(ModeChangeHookData.builder()
                        .deviceAddress(modeSwitchData.getAddress())
                        .deviceType(modeSwitchData.getDeviceType())
                        .modeChangePassword(modeSwitchData.getConfigurePassword().getPassword())
                        .promptRegexBuilder(promptRegexBuilder)
                        .deviceCli(cli)
                        .build());
            }
        }

        // Reached when no mode was required or when every required switch and hook completed.
        return ModeChangeMessage.SUCCESSFUL;
    }

    /**
     * Hands out the same controller that changeMode uses, so a caller can make further mode
     * changes on the same session.
     */
    public CliModeChangeController getModeChangeController() {
        return this.modeChangeController;
    }

    /**
     * Each constant carries the matching PushError and BackupError, so push jobs and backup jobs
     * can report the same failure in their own error type.
     */
    public enum ModeChangeMessage {
        ENABLE_SWITCH_FAILED(PushError.ENABLE_SWITCH_FAILED, BackupError.ENABLE_SWITCH_FAILED),
        CONFIGURE_SWITCH_FAILED(PushError.CONFIGURE_SWITCH_FAILED, BackupError.CONFIGURE_SWITCH_FAILED),
        ENABLE_MODE_NOT_SUPPORTED(PushError.ENABLE_MODE_NOT_SUPPORTED, BackupError.ENABLE_MODE_NOT_SUPPORTED),
        CONFIGURE_MODE_NOT_SUPPORTED(PushError.CONFIGURE_MODE_NOT_SUPPORTED, BackupError.CONFIGURE_MODE_NOT_SUPPORTED),
        /**
         * Both mappings are null, so either getter returns null on success and callers must check
         * for SUCCESSFUL before using the value.
         */
        SUCCESSFUL(null, null);

        private final PushError pushError;
        private final BackupError backupError;

        public PushError getAsPushError() {
            return this.pushError;
        }

        public BackupError getAsBackupError() {
            return this.backupError;
        }

        ModeChangeMessage(final PushError pushError, final BackupError backupError) {
            this.pushError = pushError;
            this.backupError = backupError;
        }
    }
}
