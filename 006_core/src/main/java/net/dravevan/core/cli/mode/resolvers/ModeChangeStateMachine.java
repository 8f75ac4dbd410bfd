/*
 * Drives a CLI session from a source prompt to a target prompt by walking a graph of states built
 * by ModeChangeStatesFactory. switchMode resolves the current state on the device, then waits for
 * output matching any of that state's possible next states and moves on, recording each visited
 * state in stateSequence. On failure it steers the device back to the source prompt and derives an
 * error code from the recorded sequence and the start state's cached error. On success a subclass
 * builds the result from the last tested password and the captured target prompt.
 */
package net.dravevan.core.cli.mode.resolvers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import net.sf.expectit.ExpectIOException;
import net.sf.expectit.MultiResult;
import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.mode.prompts.ModeChangePromptResolver;
import net.dravevan.core.cli.mode.resolvers.states.BellCharMatchedState;
import net.dravevan.core.cli.mode.resolvers.states.CommandPermissionDeniedState;
import net.dravevan.core.cli.mode.resolvers.states.InvalidCommandState;
import net.dravevan.core.cli.mode.resolvers.states.ModeChangeResolverState;
import net.dravevan.core.cli.mode.resolvers.states.ModeChangeStatesFactory;
import net.dravevan.core.cli.mode.resolvers.states.PasswordRequiredState;
import net.dravevan.core.cli.mode.resolvers.states.SourceModeState;
import net.dravevan.core.cli.mode.resolvers.states.TargetModeState;
import net.dravevan.core.cli.mode.resolvers.states.UsernameRequiredState;
import net.dravevan.core.cli.mode.results.ModeChangeException;
import net.dravevan.core.cli.mode.results.SingleCliModeChangeResult;
import net.dravevan.core.service.connection.cache.CachedCollectionResult;
import net.dravevan.core.service.connection.cache.DeviceOutputCache;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.util.pair.Pair;
import net.dravevan.core.util.pair.UnmodifiablePair;

import org.slf4j.Logger;

import software.pritanor.core_api.operation.discovery.data.CliModeChangeError;
import software.pritanor.core_api.shared.CliModeChangePassword;

public abstract class ModeChangeStateMachine {

    private final String deviceAddress;
    private final Logger log;
    private final DeviceCommandLine deviceCli;
    private final SourceModeState startState;
    private final TargetModeState targetState;
    /**
     * Every state entered, in order, plus the extra matched states that determineNextState
     * appends; the failure diagnosis scans it after a failed run.
     */
    private List<ModeChangeResolverState> stateSequence = new ArrayList<>();
    /**
     * Copied from the latest PasswordRequiredState after it resolves; null if no password state
     * was resolved, and included in ModeChangeException.
     */
    private String lastTestedModeChangePassword = null;
    /**
     * Matched text of the target prompt, captured when the target state is chosen as the next
     * state; null until then.
     */
    private String receivedTargetStatePrompt = null;

    /**
     * The factory turns the username, prompt regexes, commands and password queue into the linked
     * state graph and returns its two end states, which start and stop the walk.
     */
    ModeChangeStateMachine(
            Logger log,
            final String deviceAddress,
            final String loginUsername,
            final Queue<String> modeChangeCommands,
            final Queue<CliModeChangePassword> candidateModePasswords,
            final DeviceCommandLine deviceCli,
            final ModeChangePromptResolver promptResolver
    ) {
        this.log = log;

        this.deviceAddress = deviceAddress;
        this.deviceCli = deviceCli;

        final UnmodifiablePair<SourceModeState, TargetModeState> edgeStates = ModeChangeStatesFactory.build(
                loginUsername,
                promptResolver,
                modeChangeCommands,
                candidateModePasswords
        );

        this.startState = edgeStates.getOne();
        this.targetState = edgeStates.getTwo();
    }

    /**
     * Loops until the current state is the target instance itself (a reference comparison), so the
     * target is never resolved or added to stateSequence. Returns a failed result when a state
     * cannot resolve, throws ModeChangeException when waiting for the next state fails with
     * ExpectIOException, and otherwise lets the subclass build the success result.
     */
    public final SingleCliModeChangeResult switchMode() throws IOException {
        ModeChangeResolverState currentState = this.startState;

        log.debug("CLI mode change resolved for '{}' starting from '{}' state", this.deviceAddress, currentState.getClass().getSimpleName());
        while (currentState != targetState) {
            stateSequence.add(currentState);
            log.trace("Resolving '{}' state on '{}'", currentState.getClass().getSimpleName(), this.deviceAddress);

            boolean resolutionSuccessful = currentState.resolveState(this.deviceCli);
            if (!resolutionSuccessful) {
                // The device is returned to the source prompt first, before the error code is
                // derived from the sequence.
                normalizeDeviceAfterModeChangeFailed(currentState);

                final CliModeChangeError cliModeChangeError = this.getCliModeChangeError();
                log.debug("Failed to resolve '{}' on '{}', error '{}'", currentState.getClass().getSimpleName(), this.deviceAddress, cliModeChangeError);

                return SingleCliModeChangeResult.failed(cliModeChangeError);
            }

            // Because this is read after every resolve, the last password state to resolve decides
            // the password reported on success.
            if (currentState instanceof PasswordRequiredState) {
                lastTestedModeChangePassword = ((PasswordRequiredState) currentState).getLastTestedModeChangePassword();
            }

            final ModeChangeResolverState nextState;
            try {
                nextState = this.determineNextState(currentState, this.deviceCli);
            } catch (ExpectIOException e) {
                throw new ModeChangeException("After sending password, unknown data received", e.getInputBuffer(), lastTestedModeChangePassword, e);
            }

            // Only a transition out of a source state shows whether the last sent mode change
            // command was accepted; the outcome is recorded on the state and, when caching is on,
            // rejected commands are cached.
            if (currentState instanceof SourceModeState) {
                this.updateSuccessfulModeChangeCommand((SourceModeState) currentState, nextState);
                if (this.deviceCli.isCachingEnabled()) {
                    this.updateCliCacheOnErrors((SourceModeState) currentState, nextState, this.deviceCli.getCache());
                }
            }

            currentState = nextState;
            log.trace("Moving to '{}' state on '{}'", currentState.getClass().getSimpleName(), this.deviceAddress);
        }

        log.debug("Mode change on '{}' resolved, device now in '{}' state", this.deviceAddress, currentState.getClass().getSimpleName());

        return this.getSuccessfulModeChangeResult(lastTestedModeChangePassword, receivedTargetStatePrompt);
    }

    /**
     * The password string is null when no password state was resolved; the prompt is set whenever
     * the target was reached through determineNextState.
     */
    abstract SingleCliModeChangeResult getSuccessfulModeChangeResult(String successfulModeChangePasswordString, String receivedTargetStatePrompt);

    /**
     * Checks in a fixed priority: a permission-denied state anywhere in the sequence, then an
     * invalid-command state, then a cached error on the start state, then no accepted command,
     * then an emptied password queue, and finally a last state that asked for a username; anything
     * else is an IllegalStateException. For example, a run that saw InvalidCommandState and later
     * failed at a password prompt still reports MODE_SWITCH_COMMAND_NOT_SUPPORTED.
     */
    private CliModeChangeError getCliModeChangeError() {
        if (checkStateSequenceFor(CommandPermissionDeniedState.class)) {
            return CliModeChangeError.PERMISSION_DENIED_FOR_MODE_SWITCH_COMMAND;
        } else if (checkStateSequenceFor(InvalidCommandState.class)) {
            return CliModeChangeError.MODE_SWITCH_COMMAND_NOT_SUPPORTED;
        }

        if (startState.getErrorFromCache() != null) {
            return resolveErrorFromCachedException(startState.getErrorFromCache());
        }

        // Check if we did not move after trying all commands
        if (this.startState.getSuccessfulModeChangeCommand() == null) {
            return CliModeChangeError.NO_ERROR_BUT_MODE_NOT_SWITCHED;

        // Check if all candidate passwords were used up
        } else if (this.getPasswordStateFromSequence() != null && this.getPasswordStateFromSequence().getCandidateModePasswords().isEmpty()) {
            return CliModeChangeError.NO_CORRECT_MODE_SWITCH_PASSWORD;

        // If we did not pass username
        } else if (this.stateSequence.get(this.stateSequence.size() - 1) instanceof UsernameRequiredState) {
            return CliModeChangeError.NONE_MODE_SWITCH_USERNAME;
        }

        throw new IllegalStateException("Mode switch failure state not supported");
    }

    /**
     * Builds one anyOf matcher whose result list is in the same order as nextStates, which lets
     * determineNextState map result index i back to state i.
     */
    private Matcher<MultiResult> getNextStateMatchers(List<ModeChangeResolverState> nextStates) {

        return Matchers.anyOf(nextStates.stream()
                .map(ModeChangeResolverState::getStepDetectionMatcher)
                .toArray(Matcher[]::new)
        );
    }

    /**
     * Waits for output matching any next state, keeps every matched candidate whose validateState
     * passes, and repeats the expect until one survives. The first surviving pair is returned and
     * the others are appended to stateSequence in reverse order, so the failure diagnosis also
     * sees them. For example, if A, B and C all match and validate, C and then B are appended and
     * A is returned, and switchMode records A later.
     */
    private ModeChangeResolverState determineNextState(final ModeChangeResolverState currentState, final DeviceCommandLine deviceCli) throws IOException {
        final List<Pair<ModeChangeResolverState, Result>> nextStateChain = new ArrayList<>();

        // repeat detection until at least one matched next state passes validation
        while (nextStateChain.isEmpty()) {
            final List<ModeChangeResolverState> nextStates = currentState.getNextStates();
            final Matcher<MultiResult> m = this.getNextStateMatchers(nextStates);

            final MultiResult mr = this.deviceCli.expect(m);

            // Several results can succeed on the same output; each successful index is paired with
            // the state at that index.
            for (int i = 0; i < mr.getResults().size(); i++) {
                if (mr.getResults().get(i).isSuccessful()) {
                    nextStateChain.add(Pair.of(nextStates.get(i), mr.getResults().get(i)));
                }
            }

            for (Iterator<Pair<ModeChangeResolverState, Result>> iterator = nextStateChain.iterator(); iterator.hasNext(); ) {
                ModeChangeResolverState state = iterator.next().getOne();
                if (!state.validateState(deviceCli)) {
                    iterator.remove();
                }
            }
        }

        if (nextStateChain.size() > 1) {
            for (int i = nextStateChain.size() - 1; i > 0; i--) {
                this.stateSequence.add(nextStateChain.get(i).getOne());
            }
        }

        // Reference comparison with the target instance; the matched text of its detection result
        // is kept as the received prompt.
        if (nextStateChain.get(0).getOne() == this.targetState) {
            this.receivedTargetStatePrompt = nextStateChain.get(0).getTwo().group();
        }

        return nextStateChain.get(0).getOne();
    }

    /**
     * Records the command only the first time a source state is left for something other than an
     * error state, a bell match or another source state; later transitions keep the first recorded
     * command.
     */
    private void updateSuccessfulModeChangeCommand(final SourceModeState sourceModeState, final ModeChangeResolverState nextState) {
        if (sourceModeState.getSuccessfulModeChangeCommand() == null &&
                !(nextState instanceof InvalidCommandState) &&
                !(nextState instanceof CommandPermissionDeniedState) &&
                !(nextState instanceof SourceModeState) &&
                !(nextState instanceof BellCharMatchedState)
        ) {
            sourceModeState.updateSuccessfulModeChangeCommand();
            log.trace("Mode change command '{}' was valid for '{}'", sourceModeState.getSuccessfulModeChangeCommand(), this.deviceAddress);
        }
    }

    /**
     * Caches an exception result under the last sent command text; any other next state leaves the
     * cache untouched.
     */
    private void updateCliCacheOnErrors(final SourceModeState sourceModeState, final ModeChangeResolverState nextState, final DeviceOutputCache cache) {
        if (nextState instanceof InvalidCommandState) {
            cache.put(
                    sourceModeState.getLastSentModeChangeCommand(),
                    CachedCollectionResult.from(new UnsupportedCommandException("Command not supported by device", null))
            );
        } else if (nextState instanceof CommandPermissionDeniedState) {
            cache.put(
                    sourceModeState.getLastSentModeChangeCommand(),
                    CachedCollectionResult.from(new PermissionDeniedException("Permission to this command denied by device", null))
            );
        }
    }

    /**
     * From a username or password prompt, sends the cancel sequence and then loops: each expect
     * waits for a username prompt, a password prompt or the source prompt, returns once the source
     * prompt matched, and otherwise sends an empty line. Any other state is an
     * IllegalStateException.
     */
    private void normalizeDeviceAfterModeChangeFailed(ModeChangeResolverState currentState) throws IOException {

        if (currentState instanceof SourceModeState) {
            log.trace("Device in '{}' after failed mode change attempt, returning", SourceModeState.class.getSimpleName());
            return;

        } else if (currentState instanceof UsernameRequiredState ||
                currentState instanceof PasswordRequiredState) {
            this.deviceCli.send(CliConstants.DEFAULT_CANCEL_SEQUENCE);

        } else {
            throw new IllegalStateException("Device " + this.deviceAddress + " in unsupported state for post mode change normalization");
        }

        int counter = 0;
        while (true) {
            final MultiResult r = this.deviceCli.expect(
                    Matchers.anyOf(
                            Matchers.regexp(CliConstants.USERNAME_PROMPT_REGEX),
                            Matchers.regexp(CliConstants.PASSWORD_PROMPT_REGEX),
                            this.startState.getStepDetectionMatcher()
                    )
            );

            // The counter is checked after each expect, so the 102nd expect throws even if it
            // matched the source prompt.
            if (counter++ > 100) {
                log.warn("Internal safety limit reached while trying to cancel mode change on {}", this.deviceAddress);
                throw new IOException("Internal safety limit reached while trying to cancel mode change");
            }

            // Index 2 is the start state's matcher, the third one in the anyOf list above.
            if (r.getResults().get(2).isSuccessful()) {
                log.trace("Device now in '{}' after failed mode change attempt, returning", SourceModeState.class.getSimpleName());
                return;
            }

            // The source prompt has not appeared yet, so an empty line is sent before waiting
            // again.
            this.deviceCli.sendLine();
        }
    }

    /**
     * True if any recorded state, including those appended by determineNextState, is an instance
     * of the class, so subclasses count too.
     */
    private <T extends ModeChangeResolverState> boolean checkStateSequenceFor(Class<T> clazz) {
        for (ModeChangeResolverState state : stateSequence) {
            if (clazz.isInstance(state)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Maps a cached rejection to its error code; any other exception type is an
     * IllegalStateException.
     */
    private CliModeChangeError resolveErrorFromCachedException(IOException errorFromCache) {
        if (errorFromCache instanceof UnsupportedCommandException) {
            return CliModeChangeError.MODE_SWITCH_COMMAND_NOT_SUPPORTED;
        } else if (errorFromCache instanceof PermissionDeniedException) {
            return CliModeChangeError.PERMISSION_DENIED_FOR_MODE_SWITCH_COMMAND;
        } else {
            throw new IllegalStateException("Unsupported mode change error received from CLI session cache");
        }
    }

    /**
     * Returns the first password state in the sequence, or null if none was visited.
     */
    private PasswordRequiredState getPasswordStateFromSequence() {
        for (ModeChangeResolverState state : this.stateSequence) {
            if (state instanceof PasswordRequiredState) {
                return (PasswordRequiredState) state;
            }
        }

        return null;
    }
}
