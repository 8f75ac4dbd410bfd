/*
 * Moves a device command line forward from its detected mode to a requested mode, one step at a
 * time in the order of CliMode ids. switchToMode first detects the current mode from the prompt,
 * then walks each following mode. Target modes are simply entered, while each transition mode gets
 * a prompt resolver and a state machine whose outcome decides whether the walk goes on. Detection
 * and every step write into one result object owned by the controller, so capability flags and
 * first step results build up across calls. When caching is on, detection reads the output cache,
 * and the cache is flushed after each mode is reached.
 */
package net.dravevan.core.cli.mode;

import java.io.IOException;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;

import net.sf.expectit.MultiResult;
import net.sf.expectit.matcher.Matcher;
import net.dravevan.core.cli.interaction.CollectionResult;
import net.dravevan.core.cli.interaction.util.matchers.prompt.ConditionalTailingRegexp;
import net.dravevan.core.cli.interaction.util.matchers.prompt.TailingRegexp;
import net.dravevan.core.cli.mode.prompts.ConfigureModeChangePromptResolver;
import net.dravevan.core.cli.mode.prompts.EnableModeChangePromptResolver;
import net.dravevan.core.cli.mode.prompts.ModeChangePromptResolver;
import net.dravevan.core.cli.mode.resolvers.LearningModeChangeStateMachine;
import net.dravevan.core.cli.mode.resolvers.ModeChangeStateMachine;
import net.dravevan.core.cli.mode.resolvers.SimpleModeChangeStateMachine;
import net.dravevan.core.cli.mode.results.CompoundCliModeChangeResult;
import net.dravevan.core.cli.mode.results.SingleCliModeChangeResult;
import net.dravevan.core.cli.prompt.LearningPromptRegexBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cache.CachedCollectionResult;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.discovery.data.CliModeChangeError;
import software.pritanor.core_api.shared.CliModeChangeAuthMethod;
import software.pritanor.core_api.shared.CliModeChangePassword;

import static net.sf.expectit.matcher.Matchers.anyOf;
import static net.dravevan.core.cli.mode.CliMode.BASE_ENABLE_TRANSITION;
import static net.dravevan.core.cli.mode.CliMode.BASE_MODE;
import static net.dravevan.core.cli.mode.CliMode.CONFIGURE_MODE;
import static net.dravevan.core.cli.mode.CliMode.ENABLE_CONFIGURE_TRANSITION;
import static net.dravevan.core.cli.mode.CliMode.ENABLE_MODE;

/**
 * Controller which orchestrates the process of switching device CLI modes. Can (as basic) connect device to user mode,
 * and enable & configure modes. Said modes are defined in {@link CliMode}
 */
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public final class CliModeChangeController {

    private static final Logger log = LoggerFactory.getLogger(CliModeChangeController.class);

    /**
     * Used both for prompt detection and for the mode-change dialogs, and holds the optional
     * output cache.
     */
    @NonNull
    private final DeviceCommandLine deviceCli;

    @NonNull
    private final String deviceAddress;

    /**
     * Supplies the enable and configure command sets handed to the state machines.
     */
    @NonNull
    private final DeviceFamilySpecification deviceSpec;

    /**
     * Detection builds its matchers from these prompts, and whether a configure prompt is known
     * decides between two and three alternatives.
     */
    @NonNull
    private final LearningPromptRegexBuilder devicePrompts;

    /**
     * Its discovered flag selects between a single-password state machine and one that tries
     * candidates.
     */
    @NonNull
    private final CliModeChangeCredentials credentials;

    /**
     * Shared by every call on this controller: it starts unsuccessful, gathers capabilities from
     * detection and from transitions, and is the object switchToMode returns, except when a
     * backward switch is refused.
     */
    private final CompoundCliModeChangeResult result = new CompoundCliModeChangeResult(false);

    /**
     * When true, failures are logged at warn or info instead of debug.
     */
    private final boolean verboseLoggingOnFailedModeChange;

    /**
     * Processes provided CLI mode to which the controller is instructed to switch device command line to.
     * @param targetMode target mode to switch device CLI to
     * @return result of all mode-switches done at module instructions
     */
    public final CompoundCliModeChangeResult switchToMode(CliMode targetMode) throws IOException {
        log.debug("Switching device '{}' to '{}' CLI mode", deviceAddress, targetMode);

        // Detection may already mark enable or configure support in the shared result before any
        // step runs.
        CliMode currentMode = getCurrentCliMode();

        log.debug("Device '{}' in '{}' CLI mode at start of mode switching", deviceAddress, currentMode);

        // Modes are only walked forward by id, so for example CONFIGURE_MODE (5) to ENABLE_MODE
        // (3) is refused.
        if (currentMode.getId() > targetMode.getId()) {
            // we got over our target state, cannot go back
            String logMessage = "Device in '" + currentMode + "' mode, can't switch back to '" + targetMode + "' mode";

            if (verboseLoggingOnFailedModeChange) {
                log.warn(logMessage);
            } else {
                log.debug(logMessage);
            }
            // A new result is returned here, so capability flags set during detection stay only in
            // the shared one.
            return new CompoundCliModeChangeResult(CliModeChangeError.UNSUPPORTED_MODE_CHANGE);
        }

        // Detection only yields BASE_MODE, ENABLE_MODE or CONFIGURE_MODE, so asking for BASE_MODE
        // while already there succeeds without recording extra capabilities.
        if (currentMode == targetMode) {
            log.debug("Device '{}' already in requested CLI mode '{}'", deviceAddress, currentMode);

            // With equal modes the loop below does not run, and the shared result is returned
            // marked successful.
            result.setSuccessful(true);

            if (currentMode == ENABLE_MODE) {
                result.setDeviceSupportsEnableMode(true);
            } else if (currentMode == CONFIGURE_MODE) {
                result.setDeviceSupportsConfigureMode(true);
            } else if (currentMode != BASE_MODE) {
                throw new IllegalStateException("Unsupported mode transition");
            }
        }

        // Trace for BASE_MODE to CONFIGURE_MODE: BASE_ENABLE_TRANSITION is resolved, ENABLE_MODE
        // is entered, ENABLE_CONFIGURE_TRANSITION is resolved and CONFIGURE_MODE is entered, four
        // iterations in all. Since the current id never exceeds the target here, getNextMode is
        // never asked for a mode past CONFIGURE_MODE.
        while (currentMode != targetMode) {
            CliMode nextMode = currentMode.getNextMode();

            log.trace("'{}' for '{}' moving from '{}' to '{}'",
                    this.getClass().getSimpleName(),
                    deviceAddress,
                    currentMode,
                    nextMode);

            if (!nextMode.isTransitionState()) {
                /*
                 * device now in next mode, can continue without resolving transition state, since transition
                 * states (e.g. BASE_ENABLE_TRANSITION) are dedicated to processing transition state, i.e.:
                 *   BASE_MODE -> * -> BASE_ENABLE_TRANSITION -> * -> ENABLE_MODE
                 *
                 * while non-transition states are just their target state, e.g.:
                 *   ENABLE_MODE -> ENABLE_CONFIGURE_TRANSITION -> * -> CONFIGURE_MODE
                 */
                currentMode = nextMode;
                // Set each time a target mode is entered; a later failed transition in the same
                // walk resets it.
                result.setSuccessful(true);

                log.debug("Device '{}' now in '{}' CLI mode", deviceAddress, currentMode);

                // Flushed because cached output, including the entry that detection reads, was
                // captured under the previous mode's prompt.
                if (deviceCli.isCachingEnabled()) {
                    deviceCli.getCache().flush(); //TODO some mode changes could be preserved (e.g. BASE_ENABLE_TRANSITION does not need flushing)
                }

                continue;
            }

            currentMode = nextMode; //transitional state detected, update currentMode variable for clarity

            //next step sorts out the mess from above, we now know we have to get to the next mode and resolve current mode

            ModeChangePromptResolver modeChangePrompts = getPromptResolver(currentMode);

            // Both kinds of state machine get the same commands and prompt resolver; only the
            // password handling differs by discovery state.
            ModeChangeStateMachine modeChangeStateMachine = getModeChangeResolver(currentMode, modeChangePrompts);

            // Cannot hit the UnsupportedOperationException branch, because only transition modes
            // reach this line.
            SingleCliModeChangeResult stepResult = currentMode.resolveTransition(modeChangeStateMachine);

            // Capabilities are recorded for the transition just attempted, whatever its outcome.
            if (currentMode == BASE_ENABLE_TRANSITION) {
                updateEnableCapabilities(stepResult);
            } if (currentMode == ENABLE_CONFIGURE_TRANSITION) {
                updateConfigureCapabilities(stepResult);
            }

            if (stepResult.isSuccessful()) {
                log.trace("Device '{}' successfully passed '{}' CLI mode transition", deviceAddress, currentMode);
                //passed, loop will now advance currentMode variable
            } else {
                //failed, cannot advance anymore
                String logMessage = "Failed to change '{}' to '{}' CLI mode, error '{}'";

                if (verboseLoggingOnFailedModeChange) {
                    log.info(logMessage, deviceAddress, targetMode, stepResult.getModeChangeError());
                } else {
                    log.debug(logMessage, deviceAddress, targetMode, stepResult.getModeChangeError());
                }

                // Overrides any success set earlier by detection or by previous steps, and keeps
                // the failing step's error for the caller.
                result.setSuccessful(false);
                result.setModeChangeError(stepResult.getModeChangeError());

                currentMode = currentMode.getPreviousMode(); //failed mode is transition state, lets back to previous state

                break;
            }
        }

        log.trace("Device '{}' in '{}' mode after mode switch", deviceAddress, currentMode);

        // The same object is returned on every call, so results from earlier calls remain in it.
        return result;
    }

    /**
     * Works out the mode by matching the latest prompt against the known base, enable and
     * configure prompts. It uses the cache when it can and otherwise asks the device. As a side
     * effect it records enable or configure support in the shared result.
     */
    private CliMode getCurrentCliMode() throws IOException {
        CliMode currentState = null;
        MultiResult multiResult = null;

        //build prompt matchers based on what we know
        final Matcher<MultiResult> matcher;

        // Without a known configure prompt there are two alternatives: index 0 is built from the
        // base prompt and index 1 from the enable prompt. With a configure prompt, index 2 is
        // added for configure.
        if (devicePrompts.getConfigurePrompt() == null) {
            matcher = anyOf(
                    new ConditionalTailingRegexp(
                            devicePrompts.getPromptRegexOf(devicePrompts.getBasePrompt()),
                            devicePrompts.getPromptRegexOf(devicePrompts.getEnablePrompt())
                    ),
                    new TailingRegexp(devicePrompts.getPromptRegexOf(devicePrompts.getEnablePrompt()))
            );

        } else {
            matcher = anyOf(
                    new ConditionalTailingRegexp(
                            devicePrompts.getPromptRegexOf(devicePrompts.getBasePrompt()),
                            devicePrompts.getPromptRegexOf(devicePrompts.getConfigurePrompt())
                    ),
                    new ConditionalTailingRegexp(
                            devicePrompts.getPromptRegexOf(devicePrompts.getEnablePrompt()),
                            devicePrompts.getPromptRegexOf(devicePrompts.getConfigurePrompt())
                    ),
                    new TailingRegexp(devicePrompts.getPromptRegexOf(devicePrompts.getConfigurePrompt()))
            );
        }

        if (deviceCli.isCachingEnabled()) {
            // On a hit, the stored prompt is re-matched with the same matcher and no round trip is
            // made; the false argument tells the matcher the input has not ended.
            CachedCollectionResult cachedResult = deviceCli.getCache().get("");

            if (cachedResult != null) {
                multiResult = matcher.matches(cachedResult.getCollectionResult().getMatchedPrompt(), false);
            }
        }

        if (multiResult == null) {
            // Reached only on a cache miss or with caching off, so that a fresh prompt can be
            // matched by expect.
            deviceCli.sendLine();
            multiResult = deviceCli.expect(matcher);

            if (deviceCli.isCachingEnabled()) {
                // Stores this match so that a later detection, until the next flush, can skip the
                // device.
                deviceCli.getCache().put("", CachedCollectionResult.from(
                        new CollectionResult(multiResult.getBefore(), 1, multiResult.group(), null)));
            }
        }

        // The null check comes first so index 2 is read only when three alternatives were built;
        // otherwise the list has two entries.
        if (devicePrompts.getConfigurePrompt() != null && multiResult.getResults().get(2).isSuccessful()) {
            currentState = CONFIGURE_MODE;
            updateConfigureCapabilities(SingleCliModeChangeResult.successful(CliModeChangeAuthMethod.NONE, multiResult.getResults().get(2).group()));
        }

        // Checked after configure, so a successful enable match replaces CONFIGURE_MODE. A base
        // match, tried only when enable failed, also replaces it.
        if (multiResult.getResults().get(1).isSuccessful()) {
            currentState = ENABLE_MODE;
            updateEnableCapabilities(SingleCliModeChangeResult.successful(CliModeChangeAuthMethod.NONE, multiResult.getResults().get(1).group()));
        } else if (multiResult.getResults().get(0).isSuccessful()) {
            currentState = BASE_MODE;
        }

        if (currentState == null) {
            throw new IllegalStateException("Unable to find current device mode");
        }

        log.debug("Device '{}' in '{}' CLI mode", deviceAddress, currentState);

        return currentState;
    }

    /**
     * Maps each transition mode to its prompt resolver; any other mode is rejected.
     */
    private ModeChangePromptResolver getPromptResolver(CliMode targetMode) {
        if (targetMode == BASE_ENABLE_TRANSITION) { //TODO refactor to ENUM abstract method?
            return new EnableModeChangePromptResolver(devicePrompts);
        } else if (targetMode == ENABLE_CONFIGURE_TRANSITION) {
            return new ConfigureModeChangePromptResolver(devicePrompts);
        } else {
            throw new IllegalStateException("Unsupported transition");
        }
    }

    /**
     * Discovered devices get a SimpleModeChangeStateMachine with one known password. Undiscovered
     * ones get a LearningModeChangeStateMachine that is handed every candidate password plus the
     * login password.
     */
    private ModeChangeStateMachine getModeChangeResolver(CliMode targetMode,
                                                         ModeChangePromptResolver promptResolver) {
        if (credentials.isDeviceDiscovered()) {
            String modeChangePassword;

            if (targetMode == BASE_ENABLE_TRANSITION) {
                // Takes the first element, which is the only one, since discovered credentials
                // wrap a singleton set.
                modeChangePassword = credentials.getEnablePasswords().iterator().next().getPassword(); //Just 1 by default
            } else if (targetMode == ENABLE_CONFIGURE_TRANSITION) {
                modeChangePassword = credentials.getConfigurePasswords().iterator().next().getPassword(); //Just 1 by default
            } else {
                throw new IllegalStateException("Unsupported transition");
            }

            return SimpleModeChangeStateMachine.builder()
                    .deviceAddress(deviceAddress)
                    .loginUsername(credentials.getUsername())
                    .modeChangeCommands(getModeChangeCommands(targetMode, deviceSpec))
                    .deviceCli(deviceCli)
                    .promptResolver(promptResolver)
                    .modeChangePassword(modeChangePassword)
                    .build();

        } else {
            Set<CliModeChangePassword> candidateModeChangePasswords;

            if (targetMode == BASE_ENABLE_TRANSITION) {
                candidateModeChangePasswords = credentials.getEnablePasswords();
            } else if (targetMode == ENABLE_CONFIGURE_TRANSITION) {
                candidateModeChangePasswords = credentials.getConfigurePasswords();
            } else {
                throw new IllegalStateException("Unsupported transition");
            }

            return LearningModeChangeStateMachine.builder()
                    .deviceAddress(deviceAddress)
                    .loginUsername(credentials.getUsername())
                    .loginPassword(credentials.getPassword())
                    .modeChangeCommands(getModeChangeCommands(targetMode, deviceSpec))
                    .deviceCli(deviceCli)
                    .promptResolver(promptResolver)
                    .candidateModePasswords(candidateModeChangePasswords)
                    .build();
        }
    }

    /**
     * Converts the family's enum command constants to their toString forms. The result is a set,
     * so duplicate strings collapse and this method keeps no order.
     */
    private Set<String> getModeChangeCommands(CliMode targetMode, DeviceFamilySpecification deviceSpec) {
        Set<? extends Enum> commands;

        if (targetMode == BASE_ENABLE_TRANSITION) {
            commands = deviceSpec.getEnableCommands();
        } else if (targetMode == ENABLE_CONFIGURE_TRANSITION) {
            commands = deviceSpec.getConfigureCommands();
        } else {
            throw new IllegalStateException("Unsupported transition");
        }

        return commands.stream()
                .map(Enum::toString)
                .collect(Collectors.toSet());
    }

    /**
     * Sets the enable flag on every call but keeps only the first step result, so a result
     * recorded during detection is not replaced by a later transition's result.
     */
    private void updateEnableCapabilities(SingleCliModeChangeResult singleResult) {
        result.setDeviceSupportsEnableMode(true);

        if (result.getEnableChangeResult() == null) {
            result.setEnableChangeResult(singleResult);
        }
    }

    /**
     * Same rule for configure: the flag is set on every call and the first result is kept.
     */
    private void updateConfigureCapabilities(SingleCliModeChangeResult singleResult) {
        result.setDeviceSupportsConfigureMode(true);

        if (result.getConfigureChangeResult() == null) {
            result.setConfigureChangeResult(singleResult);
        }
    }
}
