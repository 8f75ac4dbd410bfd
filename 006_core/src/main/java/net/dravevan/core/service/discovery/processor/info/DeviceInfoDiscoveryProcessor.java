package net.dravevan.core.service.discovery.processor.info;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CliOutputCollectorImpl;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.interaction.util.matchers.CommandEchoMatcherFactory;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.cli.mode.CliMode;
import net.dravevan.core.cli.mode.CliModeChangeController;
import net.dravevan.core.cli.mode.CliModeChangeCredentials;
import net.dravevan.core.cli.mode.resolvers.SingleModeChangeResultHelper;
import net.dravevan.core.cli.mode.results.CompoundCliModeChangeResult;
import net.dravevan.core.cli.mode.results.ModeChangeException;
import net.dravevan.core.cli.mode.results.SingleCliModeChangeResult;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.cli.prompt.SimplePromptRegexBuilder;
import net.dravevan.core.drivers.cli.CliDiscoveryDriver;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification.ModeSwitchHook;
import net.dravevan.core.drivers.definitions.DriverHookException;
import net.dravevan.core.drivers.definitions.ModeChangeHookData;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.service.discovery.DiscoveryData;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;
import software.pritanor.core_api.operation.discovery.data.CliModeChangeError;
import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;
import software.pritanor.core_api.operation.discovery.data.DeviceInfoDiscoveryError;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * For a newly connected device, find a suitable driver, assume device type, version, etc.
 */
public final class DeviceInfoDiscoveryProcessor {

    private static final Logger log = LoggerFactory.getLogger(DeviceInfoDiscoveryProcessor.class);

    private final Set<CliDiscoveryDriver> allDrivers;

    /**
     * Attempt to discover the device by assuming its type and version.
     */
    public CliDiscoveryDriver discoverDeviceInfo(DeviceCommandLine cli,
                                                 CliProperties cliProperties,
                                                 Credential sessionCredentials,
                                                 ConnectorType currentConnector,
                                                 String cliSessionServerIdentification,
                                                 DiscoveryData discoveryData,
                                                 DiscoveryJobResult discoveryJobResult) throws InterruptedException {

        // Returns the discovering driver, or null when discovery fails. Failure details are
        // written into discoveryJobResult by the helpers before each null return.
        final String deviceAddress = discoveryData.getAddress();

        final ResultStorage resultStorage = new ResultStorage();

        log.debug("'{}' discovery phase 1 starting on '{}'", currentConnector, deviceAddress);
        ///////////////////// DISCOVERY PHASE 1 START ///////////////////////////
        for (CliDiscoveryDriver driver : allDrivers) {

            //we get the classSimpleName here, might be heavyweight
            final String driverName = driver.getClass().getSimpleName();

            // The login went through a menu, so only drivers that can resolve it are kept. This
            // guarantees the menu step later has a driver spec with a menu handler.
            if (cli.getLoginResult().getLoginSequence().contains(States.MENU_DETECTED)
                    && driver.deviceSpecification().getMenuHandler() == null) {
                log.debug("Driver '{}' ignored for '{}' because it can't process the login menu on the device",
                        driverName, deviceAddress);
                continue;
            }

            //TODO this should only have to be computed once
            SimplePromptRegexBuilder prb = SimplePromptRegexBuilder.builder()
                    .driverSpec(driver.deviceSpecification())
                    .build();

            log.trace("Calling driver '{}' for initial data analysis on '{}'", driverName, deviceAddress);
            DriverAnalysisResult analysisResult = driver.initialDataAnalysis(cli.getLoginData(), prb);

            // Only drivers with a positive potential become phase-2 candidates; zero or negative
            // scores are dropped here.
            if (analysisResult.getPotential() > 0) {

                final DriverResultData thisResult = new DriverResultData(
                        driver, CliModeResolver.getAssumedLoginCliMode(cli.getLoginResult(), driver), analysisResult);
                resultStorage.submit(thisResult);

                log.debug("Driver '{}' now a candidate for phase 2 of discovery for '{}' with potential '{}', " +
                        "assumes device is in '{}' mode", driverName, deviceAddress,
                        thisResult.getAnalysisResult().getPotential(),
                        thisResult.getAssumedLoginMode());
            } else {
                log.trace("Driver '{}' returned '{}' potential for '{}'",
                        driverName, analysisResult.getPotential(), deviceAddress);
            }
        }///////////// discovery phase 1 end /////////////////
        // No candidate after phase 1 is reported as unsupported in phase 1 and ends discovery.
        if (resultStorage.getResultList().isEmpty()) {
            ResultManipulator.onUnsupportedDeviceFailure(discoveryJobResult, deviceAddress, 1);
            return null;
        }

        //we read and pass the server identification if we know it has been retrieved for this session
        if (cliSessionServerIdentification != null) {
            log.trace("Passing server identification from '{}' to drivers for inspection, id: '{}'",
                    deviceAddress, cliSessionServerIdentification);
            resultStorage.getResultList().stream()
                    .filter(d -> d.getDriver().serverIdentityCheck(cliSessionServerIdentification))
                    .forEach(d -> {
                        log.debug("Driver '{}' recognizes SSH server identification on '{}'",
                                d.getDriver().getClass().getSimpleName(), deviceAddress);
                        // The bonus is applied before the phase-1 shortcut check, so it can decide
                        // that shortcut. For example, a potential of 50 becomes 70 and may then
                        // outrank every phase-2 candidate.
                        d.getAnalysisResult().increasePotentialBy(20);
                    });
        }

        //WORKFLOW: if a driver succeeds in phase 1 and no other driver can reach a higher potential
        //in phase 2, we can return it right away
        final DriverResultData successfulResultAfterP1 = resultStorage.getSuccessfulResult();
        // Shortcut: a driver that already succeeded in phase 1 is returned at once, but only if no
        // candidate could exceed its potential in phase 2.
        if (successfulResultAfterP1 != null) {
            long higherP2Potential = resultStorage.findResultsWithP2PotentialHigherThan(
                    successfulResultAfterP1.getAnalysisResult().getPotential());
            if (higherP2Potential == 0L) { //there is nobody else interested in P2 pass
                log.debug("Device '{}' discovered by '{}' driver in phase 1",
                        deviceAddress, successfulResultAfterP1.getDriver().getClass().getSimpleName());
                ResultManipulator.onDiscoverySuccess(discoveryJobResult,
                        successfulResultAfterP1.getAssumedLoginMode(),
                        successfulResultAfterP1.getAnalysisResult());
                return successfulResultAfterP1.getDriver();
            }
        }
        ///// DISCOVERY PHASE 2 prelim steps: CLI mode and prompt learning ////////
        ///////////////////// CLI mode determination //////////////////////
        //we resolve the device menu before prompt learning but at this point
        //we know that at least one driver can handle the menu on the device
        for (DriverResultData driverResult : resultStorage.getResultList()) {
            if (driverResult.getAssumedCurrentMode() != null && //menu was encountered
                    driverResult.getAssumedCurrentMode() == DeviceCliMode.MENU) {
                log.debug("'{}' trying to resolve menu on '{}'", driverResult.getDriver(), deviceAddress);
                String postMenuData;
                try {
                    // The menu is resolved by this driver's spec. The resulting output then
                    // updates the assumed mode of every stored result, not just this one.
                    postMenuData = driverResult.getDriver().deviceSpecification().resolveLoginMenu(cli, cli.getLoginData());
                } catch (IOException e) {
                    ResultManipulator.onInteractiveAnalysisError(e, discoveryJobResult, deviceAddress, cli.getProxyType());
                    return null;
                }

                CliModeResolver.updateAssumedCurrentCliMode(resultStorage, postMenuData);
            }
        }
        /////////////////// END OF CLI mode determination //////////////////////
        /////////////////// PROMPT learning //////////////////////
        //recognize prompts if necessary, catalogue and pass them to drivers for this session
        final Map<DeviceFamilySpecification, LearningPromptRegexBuilder> specToLprb;
        try {
            // One learning prompt builder per still-usable driver spec. An I/O failure while
            // learning ends discovery.
            specToLprb = getLearningPromptRegexBuilders(cli, resultStorage.getUsableDriversSpecs());
        } catch (IOException e) {
            ResultManipulator.onInteractiveAnalysisError(e, discoveryJobResult, deviceAddress, cli.getProxyType());
            return null;
        }
        /////////////////// END OF PROMPT learning //////////////////////
        //////////////// END OF DISCOVERY PHASE 2 prelim steps ///////////////

        log.debug("'{}' discovery phase 2 starting on '{}'", currentConnector, deviceAddress);
        log.debug("'{}' drivers interested in '{}' for discovery phase 2", resultStorage.getResultList().size(), deviceAddress);
        //DISCOVERY LOOP PHASE: go over all possible drivers and perform discovery phase 2
        DriverResultData currentSuccessfulP2Result = null;

        //if any paginations or output terminations are required only by few drivers, we can consider them
        //for data collection normally and just handle them manually when detected during discovery
        final Set<CliPagination> allDriverPaginations = resultStorage.getResultList().stream()
                .flatMap(r -> r.getDriver().deviceSpecification().getPagination().stream())
                .collect(Collectors.toSet());

        // Both sets are built once from all candidates before the loop, so drivers pruned later
        // still contribute their paginations and terminations.
        final Set<CliOutputTermination> allDriverOutputTerminations = resultStorage.getResultList().stream()
                .flatMap(r -> r.getDriver().deviceSpecification().getOutputTermination().stream())
                .collect(Collectors.toSet());

        // Starts true and is only re-checked while still true. Once no remaining driver requires
        // prompt validation, it stays false for the rest of the loop, even if drivers are pruned
        // later.
        boolean requiredPromptValidationInDataCollection = true;

        for (DriverResultData driverResult : resultStorage.getResultList()) {

            // Pruned drivers stay in the list and are skipped here.
            if (driverResult.isDriverNoLongerUsable()) {
                continue;
            }

            log.trace("Processing driver '{}' for discovery phase 2 on '{}'",
                    driverResult.getDriver().getClass().getSimpleName(), discoveryData.getAddress());
            //get current driver spec and matching LRPB for current session
            final DeviceFamilySpecification deviceSpec = driverResult.getDriver().deviceSpecification();
            LearningPromptRegexBuilder lprb = specToLprb.get(deviceSpec);

            //first, check if device needs to be switched to a specific mode
            CliMode switchDeviceToMode = null;
            // The configure requirement is checked first. If the device is already in CONFIGURE,
            // the enable branch can still apply when the driver requires enable mode and the
            // assumed mode is not ENABLE.
            if (driverResult.getDriver().requiresConfigureMode()
                    && driverResult.getAssumedCurrentMode() != DeviceCliMode.CONFIGURE) {
                switchDeviceToMode = CliMode.CONFIGURE_MODE;
            } else if (driverResult.getDriver().requiresEnableMode()
                    && driverResult.getAssumedCurrentMode() != DeviceCliMode.ENABLE) {
                switchDeviceToMode = CliMode.ENABLE_MODE;
            }

            if (switchDeviceToMode != null) {

                //retrieve required hooks
                ModeSwitchHook preSwitchHook, postSwitchHook;
                // Any target other than enable uses the configure hooks.
                if (switchDeviceToMode == CliMode.ENABLE_MODE) {
                    preSwitchHook = deviceSpec.getPreEnableSwitchHook();
                    postSwitchHook = deviceSpec.getPostEnableSwitchHook();
                } else {
                    preSwitchHook = deviceSpec.getPreConfigureSwitchHook();
                    postSwitchHook = deviceSpec.getPostConfigureSwitchHook();
                }

                log.debug("Discovery on '{}' switching device to '{}' mode, driver responsible for switch '{}'",
                        deviceAddress, switchDeviceToMode, driverResult.getDriver().getClass().getSimpleName());
                CompoundCliModeChangeResult modeChangeResult;
                try {
                    //try switching the mode to what the driver required
                    modeChangeResult = switchDeviceMode(driverResult.getDriver(), cli, lprb, discoveryData,
                            sessionCredentials, switchDeviceToMode, discoveryJobResult, preSwitchHook, postSwitchHook);
                } catch (ModeChangeException e) {
                    log.debug("Driver '{}' tried to switch mode on the device '{}' from '{}' to '{}' but was not successful",
                            driverResult.getDriver(), deviceAddress, driverResult.getAssumedCurrentMode(), switchDeviceToMode);

                    final boolean continueDiscovery = new ModeSwitchFailureHandler(
                            e,
                            cli,
                            specToLprb,
                            resultStorage,
                            discoveryJobResult,
                            switchDeviceToMode).handle();

                    // The failure handler decides whether discovery goes on. If it does, only this
                    // driver is skipped; if not, discovery ends here.
                    if (continueDiscovery) {
                        final String lastTestedPassword = e.getLastTestedPassword();

                        if (switchDeviceToMode == CliMode.ENABLE_MODE) {
                            // The switch failed, but a password may still have been accepted.
                            // Record it with discardDrivers=false, so no blank-prompt check or
                            // driver pruning happens without a post-switch prompt.
                            final SingleCliModeChangeResult enableModeSwitchResult = SingleModeChangeResultHelper.getSingleCliModeChangeResult(
                                    lastTestedPassword,
                                    StringUtils.EMPTY,
                                    sessionCredentials.getPassword(),
                                    discoveryData.getEnablePasswords());

                            //enable change failed but we might have authenticated
                            enableModeSwitchResultUpdate(
                                    discoveryJobResult,
                                    resultStorage,
                                    enableModeSwitchResult,
                                    false);
                        } else {
                            final SingleCliModeChangeResult configureModeSwitchResult = SingleModeChangeResultHelper.getSingleCliModeChangeResult(
                                    lastTestedPassword,
                                    StringUtils.EMPTY,
                                    sessionCredentials.getPassword(),
                                    discoveryData.getConfigurePasswords());

                            //configure change failed but we might have authenticated
                            configureModeSwitchResultUpdate(
                                    discoveryJobResult,
                                    resultStorage,
                                    configureModeSwitchResult,
                                    false);
                        }

                    } else {
                        //do not proceed with discovery if mode switch fails based on handler decision
                        return null;
                    }

                    // TODO we should give subsequent driver
                    // TODO with a "configure mode" requirements still a chance to work here
                    continue; // mode switch failed
                }

                // A null result means switchDeviceMode already wrote the error (I/O or hook
                // failure) into discoveryJobResult. Unlike an unsuccessful result, this ends
                // discovery for all drivers.
                if (modeChangeResult == null) {
                    // Error result was already set in discovery result, we cannot continue discovery
                    log.debug("Failing discovery on '{}' due to previous mode change error", deviceAddress);
                    return null;
                } else if (!modeChangeResult.isSuccessful()) {

                    //set the correct error log, depending on the mode switch result already being set or not
                    if (switchDeviceToMode == CliMode.ENABLE_MODE) {
                        // The error log is written when no mode switch result exists yet or that
                        // mode was not yet tested. With no result object, one is created here.
                        if (discoveryJobResult.getModeSwitchResult() == null
                                || !discoveryJobResult.getModeSwitchResult().enableModeTested()) {
                            discoveryJobResult.getOrCreateModeSwitchResult().setEnableErrorLog(modeChangeResult.getModeChangeError());
                        }
                    } else {
                        if (discoveryJobResult.getModeSwitchResult() == null || !discoveryJobResult.getModeSwitchResult().configureModeTested()) {
                            discoveryJobResult.getOrCreateModeSwitchResult().setConfigureErrorLog(modeChangeResult.getModeChangeError());
                        }
                    }

                    // The error is recorded, but the loop moves on, so a later driver may still
                    // discover the device.
                    discoveryJobResult.getOrCreateDeviceInfoResult()
                            .setError(DeviceInfoDiscoveryError.ENABLE_OR_CONFIGURE_MODE_SWITCH_FAILED);
                    log.debug("Driver '{}' failed to switch device '{}' to '{}' mode during discovery",
                            driverResult.getDriver().getClass().getSimpleName(), deviceAddress, switchDeviceToMode);
                    continue; // mode switch failed
                }

                // Both results can be present when configure mode was reached through enable mode.
                // Each one records its credentials and prunes drivers that reject its prompt.
                if (modeChangeResult.getEnableChangeResult() != null) {
                    final SingleCliModeChangeResult enableChangeResult = modeChangeResult.getEnableChangeResult();
                    enableModeSwitchResultUpdate(discoveryJobResult, resultStorage, enableChangeResult, true);
                }

                if (modeChangeResult.getConfigureChangeResult() != null) {
                    final SingleCliModeChangeResult configureChangeResult = modeChangeResult.getConfigureChangeResult();
                    configureModeSwitchResultUpdate(discoveryJobResult, resultStorage, configureChangeResult, true);
                }

                //switching device mode worked here, update assumed CLI mode for resolving P2 from the
                //prompt seen after the mode change
                if (modeChangeResult.getConfigureChangeResult() != null) {
                    CliModeResolver.updateAssumedCurrentCliMode(resultStorage,
                            modeChangeResult.getConfigureChangeResult().getPostModeChangePrompt());
                } else if (modeChangeResult.getEnableChangeResult() != null) {
                    CliModeResolver.updateAssumedCurrentCliMode(resultStorage,
                            modeChangeResult.getEnableChangeResult().getPostModeChangePrompt());
                }
            }

            DriverAnalysisResult thisDriverAnalysisResult = null;

            //get all command echo matcher definitions
            Set<CommandEchoMatcherFactory> driverCommandEchoFactories = resultStorage.getUsableDriversSpecs().stream()
                    .filter(specs -> specs.getCommandEchoMatcherFactory() != null)
                    .map(DeviceFamilySpecification::getCommandEchoMatcherFactory)
                    .collect(Collectors.toSet());

            //perform interactive phase, here we can still decide not to use the driver
            //prompt validation stays on only while some remaining driver requires it
            if (requiredPromptValidationInDataCollection) {
                // Re-evaluated each round, since pruning may have removed the drivers that needed
                // validation.
                requiredPromptValidationInDataCollection = resultStorage.checkIfAnyDriverRequiresPromptValidationInDataCollection();
            }
            try {
                log.trace("Processing driver '{}' for interactive analysis in phase 2 on '{}'",
                        driverResult.getDriver().getClass().getSimpleName(), discoveryData.getAddress());

                // Worked example: a property value of 500 with a spec multiplier of 2 gives 1000.
                final int promptValidationTimeInDataCollection = cliProperties.getPromptValidationTimeInDataCollection() * deviceSpec.getPromptValidationInDataCollectionMultiplier(); // this value can be increased in deviceSpecification (is multiplied by integer)

                // Build up an output collector for each driver (we'll be requesting output)
                final CliOutputCollector outputCollector = new CliOutputCollectorImpl(cli,
                        cliProperties.getExpectTimeout(),
                        cliProperties.getMaxBackupTimeout(),
                        cliProperties.getPaginationSecurityLimit(),
                        requiredPromptValidationInDataCollection,  //must validate command for echo matching in execution
                        promptValidationTimeInDataCollection,
                        lprb, //learning prompt regex builder
                        allDriverPaginations,
                        allDriverOutputTerminations,
                        driverCommandEchoFactories,
                        deviceSpec.getDriverSpecCommandEchoFormattingHook(),
                        deviceSpec.getPagination(),
                        true);

                // Retrieve analysis for this driver
                thisDriverAnalysisResult = driverResult.getDriver().
                        interactiveAnalysis(cli, discoveryData, driverResult.getAnalysisResult(), outputCollector, driverResult.getAssumedCurrentMode());

            } catch (PermissionDeniedException e) {
                // The error is recorded and the analysis result stays null, so this driver is
                // dropped. The loop then continues with the next candidate.
                log.debug("Discovery error on '{}' - '{}'!", discoveryData.getAddress(), e.getMessage());
                discoveryJobResult.getOrCreateDeviceInfoResult()
                        .setError(DeviceInfoDiscoveryError.PERMISSION_DENIED_TO_REQUIRED_COMMAND);
            } catch (UnsupportedCommandException e) {
                log.debug("Discovery error on '{}' - '{}'!", discoveryData.getAddress(), e.getMessage());
                discoveryJobResult.getOrCreateDeviceInfoResult()
                        .setError(DeviceInfoDiscoveryError.UNSUPPORTED_DEVICE);
            } catch (IOException e) {
                // I/O errors during interactive analysis end discovery for all drivers.
                ResultManipulator.onInteractiveAnalysisError(e, discoveryJobResult, deviceAddress, cli.getProxyType());
                return null;
            }

            //update our result database with possibly new driver results from interactive phase
            driverResult.setAnalysisResult(thisDriverAnalysisResult);

            if (thisDriverAnalysisResult == null) {
                //not our driver for sure
                continue;
            }

            if (!thisDriverAnalysisResult.isDiscovered()) {
                continue;
            }

            //filter out before the next LOOP round - drivers that have less maximum potential than one currently used to drive the session
            resultStorage.discardResultsIf(r -> {
                if (r.getAnalysisResult() != null) {
                    int maxP2Potential = r.getAnalysisResult().getPotential() + r.getDriver().maxInteractivePotential();
                    return maxP2Potential <= driverResult.getAnalysisResult().getPotential();
                }

                return false;
            });

            //record the driver as discovering the device, continue loop unless this driver excludes others on match
            currentSuccessfulP2Result = driverResult;

            // A driver that excludes others stops the loop. Otherwise a later driver that also
            // discovers the device replaces this one as the result.
            if (currentSuccessfulP2Result.getDriver().excludeOtherDriversOnMatch()) {
                break;
            }
        }
        //////////////////// END OF DISCOVERY PHASE 2 LOOP ///////////////////////

        if (currentSuccessfulP2Result == null) {
            // No driver discovered the device in phase 2; reported as unsupported in phase 2.
            ResultManipulator.onUnsupportedDeviceFailure(discoveryJobResult, deviceAddress, 2);
            return null;
        }

        log.debug("Device info for '{}' discovered by '{}' driver, device in '{}' mode after discovery",
                deviceAddress, currentSuccessfulP2Result.getDriver().getClass().getSimpleName(),
                currentSuccessfulP2Result.getAssumedCurrentMode());
        // The assumed login mode is reported, not the mode the device is in after any switches.
        ResultManipulator.onDiscoverySuccess(discoveryJobResult,
                currentSuccessfulP2Result.getAssumedLoginMode(),
                currentSuccessfulP2Result.getAnalysisResult());

        return currentSuccessfulP2Result.getDriver();
    }

    private void enableModeSwitchResultUpdate(
            final DiscoveryJobResult discoveryJobResult,
            final ResultStorage resultStorage,
            final SingleCliModeChangeResult enableChangeResult,
            final boolean discardDrivers) {
        // record enable auth method and password unless the device is already known to have enable mode
        if (discoveryJobResult.getModeSwitchResult() == null || !discoveryJobResult.getModeSwitchResult().deviceHasEnableMode()) {
            discoveryJobResult.getOrCreateModeSwitchResult().setEnableAuthMethod(enableChangeResult.getAuthMethod());
            discoveryJobResult.getOrCreateModeSwitchResult().setEnablePassword(enableChangeResult.getModeChangePassword());
        }

        if (discardDrivers) {
            // Throws when the prompt is null, empty or whitespace, and only when pruning is
            // requested.
            if (!StringUtils.isNotBlank(enableChangeResult.getPostModeChangePrompt())) {
                throw new IllegalStateException("After mode change enable prompt cannot be blank");
            }

            // keep only drivers that recognize the prompt after the mode change
            resultStorage.discardDriversUnless(d -> d.postEnableCheck(enableChangeResult.getPostModeChangePrompt()) ||
                    d.postConfigureCheck(enableChangeResult.getPostModeChangePrompt()));
        }
    }

    private void configureModeSwitchResultUpdate(
            final DiscoveryJobResult discoveryJobResult,
            final ResultStorage resultStorage,
            final SingleCliModeChangeResult configureChangeResult,
            final boolean discardDrivers) {
        // record configure auth method and password unless the device is already known to have configure mode
        if (discoveryJobResult.getModeSwitchResult() == null || !discoveryJobResult.getModeSwitchResult().deviceHasConfigureMode()) {
            discoveryJobResult.getOrCreateModeSwitchResult().setConfigureAuthMethod(configureChangeResult.getAuthMethod());
            discoveryJobResult.getOrCreateModeSwitchResult().setConfigurePassword(configureChangeResult.getModeChangePassword());
        }

        if (discardDrivers) {
            if (!StringUtils.isNotBlank(configureChangeResult.getPostModeChangePrompt())) {
                throw new IllegalStateException("After mode change configure prompt cannot be blank");
            }

            // keep only drivers that recognize the prompt after the mode change
            resultStorage.discardDriversUnless(d -> d.postEnableCheck(configureChangeResult.getPostModeChangePrompt()) ||
                    d.postConfigureCheck(configureChangeResult.getPostModeChangePrompt()));
        }
    }

    /**
     * One builder per spec, keyed by spec, so repeated specs collapse to one entry. An IOException
     * from building propagates to the caller.
     */
    private Map<DeviceFamilySpecification, LearningPromptRegexBuilder> getLearningPromptRegexBuilders(DeviceCommandLine cli,
                                                                                                     List<DeviceFamilySpecification> allRelevantDriverSpecs) throws IOException {
        final Map<DeviceFamilySpecification, LearningPromptRegexBuilder> specToLprb = new HashMap<>();

        for (DeviceFamilySpecification spec : allRelevantDriverSpecs) {
            specToLprb.put(spec, LearningPromptRegexBuilder.builder()
                    .deviceCli(cli)
                    .driverSpec(spec)
                    .build());
        }

        return specToLprb;
    }

    /**
     * Runs the pre-switch hook, the mode change and, only on success, the post-switch hook. A
     * ModeChangeException is rethrown for the caller. I/O and hook failures are recorded on
     * discoveryResponse and yield null.
     */
    private CompoundCliModeChangeResult switchDeviceMode(CliDiscoveryDriver switchDriver,
                                                         DeviceCommandLine cli,
                                                         LearningPromptRegexBuilder lprb,
                                                         DiscoveryData discoveryData,
                                                         Credential sessionCredentials,
                                                         CliMode desiredMode,
                                                         DiscoveryJobResult discoveryResponse,
                                                         ModeSwitchHook preModeSwitchHook,
                                                         ModeSwitchHook postModeSwitchHook) throws ModeChangeException {

        final String deviceAddress = discoveryData.getAddress();

        CliModeChangeController modeChangeHandler = CliModeChangeController
                .builder()
                .deviceCli(cli)
                .deviceAddress(deviceAddress)
                .deviceSpec(switchDriver.deviceSpecification())
                .devicePrompts(lprb)
                .verboseLoggingOnFailedModeChange(false)
                .credentials(CliModeChangeCredentials.getForUndiscoveredDevice(
                        sessionCredentials.getUsername(),
                        sessionCredentials.getPassword(),
                        discoveryData.getEnablePasswords(),
                        discoveryData.getConfigurePasswords()))
                .build();

        try {
            // we know this method throws both ModeChangeException and IOException
            // IOException will be handled by us here, but ModeChangeException can only
            // be handled after calling this method. We don't even try since the error
            // handling is too different
            preModeSwitchHook.run(ModeChangeHookData.builder()
                    .deviceCli(cli)
                    .promptRegexBuilder(lprb)
                    .modeChangePassword(null)
                    .deviceAddress(deviceAddress)
                    .deviceType(null)
                    .build());

            final CompoundCliModeChangeResult modeChangeResult = modeChangeHandler
                    .switchToMode(desiredMode);

            if (modeChangeResult.isSuccessful()) {
                // The post hook receives the password that opened the desired mode.
                postModeSwitchHook.run(ModeChangeHookData.builder()
                        .deviceCli(cli)
                        .promptRegexBuilder(lprb)
                        .modeChangePassword(modeChangeResult.getModeChangePassword(desiredMode))
                        .deviceAddress(deviceAddress)
                        .deviceType(null)
                        .build());
            }

            return modeChangeResult;
        } catch (ModeChangeException e) {
            //caller (discoverDeviceInfo) needs to handle this exception so it can make better error explanation
            throw e;
        } catch (IOException e) {
            // Recorded as a mode switch error. The null return makes the caller end discovery.
            ResultManipulator.onModeSwitchError(e, discoveryResponse, desiredMode, cli.getProxyType());
            return null;
        } catch (DriverHookException e) {
            // Hook failures are logged against the target mode only.
            if (desiredMode == CliMode.ENABLE_MODE) {
                discoveryResponse.getOrCreateModeSwitchResult().setEnableErrorLog(CliModeChangeError.MODE_SWITCH_HOOK_ERROR);
            } else {
                discoveryResponse.getOrCreateModeSwitchResult().setConfigureErrorLog(CliModeChangeError.MODE_SWITCH_HOOK_ERROR);
            }

            discoveryResponse.getOrCreateDeviceInfoResult()
                    .setError(DeviceInfoDiscoveryError.ENABLE_OR_CONFIGURE_MODE_SWITCH_FAILED);
            return null;
        }
    }

    /**
     * The set is stored as given, without copying. Its iteration order decides the order in which
     * phase-1 results are submitted.
     */
    public DeviceInfoDiscoveryProcessor(final Set<CliDiscoveryDriver> allDrivers) {
        this.allDrivers = allDrivers;
    }
}
