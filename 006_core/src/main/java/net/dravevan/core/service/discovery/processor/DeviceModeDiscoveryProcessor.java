/*
 * Discovers how to reach the enable and configure CLI modes on a device that is already logged in,
 * and records the outcome in the shared discovery job result. A single prompt-learning builder and
 * a single mode-change controller serve both modes. Enable mode is tried before configure mode,
 * and each switch is wrapped in the driver's pre- and post-switch hooks. On success the auth
 * method and password are stored. On failure an error code is stored and the method returns at
 * once, so any later mode is left untested.
 */
package net.dravevan.core.service.discovery.processor;

import java.io.IOException;

import lombok.extern.slf4j.Slf4j;
import lombok.val;

import net.dravevan.core.cli.mode.CliMode;
import net.dravevan.core.cli.mode.CliModeChangeController;
import net.dravevan.core.cli.mode.CliModeChangeCredentials;
import net.dravevan.core.cli.mode.results.CompoundCliModeChangeResult;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.cli.CliDiscoveryDriver;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.drivers.definitions.ModeChangeHookData;
import net.dravevan.core.service.DiscoveryExceptionTranslator;
import net.dravevan.core.service.connection.ProxyType;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.service.discovery.DiscoveryData;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;
import software.pritanor.core_api.operation.discovery.data.CliModeChangeError;

@Slf4j
public final class DeviceModeDiscoveryProcessor {

    /**
     * Expects the job result to already hold a device info result, because the hooks read the
     * device type from it. It reports failures only through the job result, except that an
     * IllegalStateException is thrown on an inconsistent controller result.
     */
    public void discoverDeviceModes(CliDiscoveryDriver deviceDriver, DeviceCommandLine cli, Credential sessionCredentials, DiscoveryData discoveryData, DiscoveryJobResult discoveryJobResult) {

        String deviceAddress = discoveryData.getAddress();

        // A mode needs discovery only if the driver supports it and no earlier mode switch result
        // has marked it tested. A missing mode switch result counts as untested.
        boolean requiresEnableModeDiscovery = deviceDriver.deviceSpecification().isSupportsEnableMode() &&
                (discoveryJobResult.getModeSwitchResult() == null || !discoveryJobResult.getModeSwitchResult().enableModeTested());

        boolean requiresConfigureModeDiscovery = deviceDriver.deviceSpecification().isSupportsConfigureMode() &&
                (discoveryJobResult.getModeSwitchResult() == null || !discoveryJobResult.getModeSwitchResult().configureModeTested());

        if (!requiresEnableModeDiscovery && !requiresConfigureModeDiscovery) { // all supported modes already discovered
            log.debug("CLI mode discovery on '{}' not required - all modes discovered, or further modes not supported by driver", deviceAddress);
            // Creating an empty mode switch result here also keeps the clearing steps at the end
            // of the method from meeting a null result.
            discoveryJobResult.getOrCreateModeSwitchResult(); // only ensures a mode switch result exists
        } else { // at least one mode still needs to be discovered

            log.debug("CLI mode discovery now starting on '{}'", deviceAddress);

            // This builder learns the device prompts from the live CLI and is shared by the
            // controller and every hook.
            LearningPromptRegexBuilder lprb;
            try {
                lprb = LearningPromptRegexBuilder.builder()
                        .driverSpec(deviceDriver.deviceSpecification())
                        .deviceCli(cli)
                        .build();
            } catch (IOException e) {
                // A prompt-builder failure is recorded against enable mode if enable still needed
                // discovery, and otherwise against configure mode. For example, when only
                // configure is untested, the error lands in the configure error log.
                setDiscoveryResultOnModeSwitchError(e, discoveryJobResult, requiresEnableModeDiscovery ? CliMode.ENABLE_MODE : CliMode.CONFIGURE_MODE, cli.getProxyType());
                return;
            }

            // The controller is built once and reused for both modes. Its credentials combine the
            // session username and password with every candidate enable and configure password
            // from the discovery data, and verbose logging of failed switches is turned off.
            val modeChangeHandler = CliModeChangeController.builder()
                    .deviceCli(cli)
                    .deviceAddress(deviceAddress)
                    .deviceSpec(deviceDriver.deviceSpecification())
                    .devicePrompts(lprb)
                    .verboseLoggingOnFailedModeChange(false)
                    .credentials(
                            CliModeChangeCredentials.getForUndiscoveredDevice(
                                    sessionCredentials.getUsername(),
                                    sessionCredentials.getPassword(),
                                    discoveryData.getEnablePasswords(),
                                    discoveryData.getConfigurePasswords()))
                    .build();

            if (requiresEnableModeDiscovery) {

                CompoundCliModeChangeResult enableModeChangeResult;
                try {
                    // The pre-switch hook receives a null password because none is known yet. The
                    // post-switch hook below receives the password that the successful switch
                    // used.
                    deviceDriver.deviceSpecification().preEnableSwitchHook(ModeChangeHookData.builder()
                            .deviceCli(cli)
                            .promptRegexBuilder(lprb)
                            .modeChangePassword(null)
                            .deviceAddress(deviceAddress)
                            .deviceType(discoveryJobResult.getDeviceInfoResult().getDeviceType())
                            .build());

                    enableModeChangeResult = modeChangeHandler.switchToMode(CliMode.ENABLE_MODE);

                    // Returning here also skips configure discovery and the final clearing of
                    // error logs for unsupported modes.
                    if (!enableModeChangeResult.isSuccessful()) {
                        discoveryJobResult.getOrCreateModeSwitchResult().setEnableErrorLog(enableModeChangeResult.getModeChangeError());
                        return;
                    }

                    deviceDriver.deviceSpecification().postEnableSwitchHook(ModeChangeHookData.builder()
                            .deviceCli(cli)
                            .promptRegexBuilder(lprb)
                            .modeChangePassword(enableModeChangeResult.getModeChangePassword(CliMode.ENABLE_MODE))
                            .deviceAddress(deviceAddress)
                            .deviceType(discoveryJobResult.getDeviceInfoResult().getDeviceType())
                            .build());

                } catch (IOException e) {
                    setDiscoveryResultOnModeSwitchError(e, discoveryJobResult, CliMode.ENABLE_MODE, cli.getProxyType());
                    return;
                } catch (DriverHookException e) {
                    // A hook failure in either the pre-switch or the post-switch step is recorded
                    // as a hook error. This applies even after the device switched successfully,
                    // in which case no auth method or password is stored.
                    discoveryJobResult.getOrCreateModeSwitchResult().setEnableErrorLog(CliModeChangeError.MODE_SWITCH_HOOK_ERROR);
                    return;
                }

                // A successful compound result is expected to carry the enable step. Without it
                // the run is aborted with an exception instead of an error code.
                if (enableModeChangeResult.getEnableChangeResult() == null) {
                    log.error("Internal error during CLI mode discovery on '" + deviceAddress + "'");

                    throw new IllegalStateException("Internal logic error - this part of code should never be invoked on a device already in the requested mode");
                }

                // The auth method and password are taken from the enable step of the compound
                // result, so a later successful discovery can reuse them.
                discoveryJobResult.getOrCreateModeSwitchResult().setEnableAuthMethod(enableModeChangeResult.getEnableChangeResult().getAuthMethod());
                discoveryJobResult.getOrCreateModeSwitchResult().setEnablePassword(enableModeChangeResult.getEnableChangeResult().getModeChangePassword());

            }

            // When enable was also required, this step runs only after enable succeeded, because
            // every enable failure returns early.
            if (requiresConfigureModeDiscovery) {

                CompoundCliModeChangeResult configureModeChangeResult;
                try {
                    deviceDriver.deviceSpecification().preConfigureSwitchHook(ModeChangeHookData.builder()
                            .deviceCli(cli)
                            .promptRegexBuilder(lprb)
                            .modeChangePassword(null)
                            .deviceAddress(deviceAddress)
                            .deviceType(discoveryJobResult.getDeviceInfoResult().getDeviceType())
                            .build());

                    // This uses the same controller as the enable switch, so both switches share
                    // its credential sets and learned prompts.
                    configureModeChangeResult = modeChangeHandler.switchToMode(CliMode.CONFIGURE_MODE);

                    if (!configureModeChangeResult.isSuccessful()) {
                        discoveryJobResult.getOrCreateModeSwitchResult().setConfigureErrorLog(configureModeChangeResult.getModeChangeError());
                        return;
                    }

                    deviceDriver.deviceSpecification().postConfigureSwitchHook(ModeChangeHookData.builder()
                            .deviceCli(cli)
                            .promptRegexBuilder(lprb)
                            .modeChangePassword(configureModeChangeResult.getModeChangePassword(CliMode.CONFIGURE_MODE))
                            .deviceAddress(deviceAddress)
                            .deviceType(discoveryJobResult.getDeviceInfoResult().getDeviceType())
                            .build());

                } catch (IOException e) {
                    setDiscoveryResultOnModeSwitchError(e, discoveryJobResult, CliMode.CONFIGURE_MODE, cli.getProxyType());
                    return;
                } catch (DriverHookException e) {
                    discoveryJobResult.getOrCreateModeSwitchResult().setConfigureErrorLog(CliModeChangeError.MODE_SWITCH_HOOK_ERROR);
                    return;
                }

                // The configure step is checked in the same way as the enable step: a success
                // without a configure step aborts with an exception.
                if (configureModeChangeResult.getConfigureChangeResult() == null) { // this part should never happen
                    log.error("Internal error during CLI mode discovery on '" + deviceAddress + "'");

                    throw new IllegalStateException("Internal logic error - this part of code should never be invoked on a device already in the requested mode");
                }

                discoveryJobResult.getOrCreateModeSwitchResult().setConfigureAuthMethod(configureModeChangeResult.getConfigureChangeResult().getAuthMethod());
                discoveryJobResult.getOrCreateModeSwitchResult().setConfigurePassword(configureModeChangeResult.getConfigureChangeResult().getModeChangePassword());
            }

            log.debug("CLI mode discovery on '{}' finished", deviceAddress);
        }

        // clear error logs of modes the driver doesn't support
        if (!deviceDriver.deviceSpecification().isSupportsEnableMode()) {
            // This is reached only when no step returned early. The mode switch result exists at
            // this point, because either the first branch or the successful switch created it.
            discoveryJobResult.getModeSwitchResult().setEnableErrorLog(null);
        }

        if (!deviceDriver.deviceSpecification().isSupportsConfigureMode()) {
            discoveryJobResult.getModeSwitchResult().setConfigureErrorLog(null);
        }
    }

    /**
     * Translates the I/O failure, taking the connection's proxy type into account, into a
     * mode-change error code. The code goes to the enable log only for ENABLE_MODE; any other mode
     * writes the configure log.
     */
    private void setDiscoveryResultOnModeSwitchError(IOException e, DiscoveryJobResult discoveryResponse, CliMode desiredMode, ProxyType proxyType) {
        val modeChangeError = DiscoveryExceptionTranslator.cliModeChangeError(e, proxyType);
        if (desiredMode == CliMode.ENABLE_MODE) {
            discoveryResponse.getOrCreateModeSwitchResult().setEnableErrorLog(modeChangeError);
        } else {
            discoveryResponse.getOrCreateModeSwitchResult().setConfigureErrorLog(modeChangeError);
        }
    }
}
