/*
 * Drives an interactive CLI login over a device session as a state machine. Starting in CONNECTED,
 * each step asks a CliLoginDataAnalyzer for the next state given the current state and all data
 * received so far. It then appends the newly retrieved data, records the state, and runs that
 * state's resolver to respond to the device. The loop ends on a state whose followingStates is
 * null, when a state exceeds its visit limit with no fallback, or when a resolver throws
 * CliLoginResolverFailedException. The visited sequence and the collected text are returned
 * together.
 */
package net.dravevan.core.cli.login;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.dravevan.core.cli.login.data.CliLoginDataAnalyzer;
import net.dravevan.core.cli.login.data.CliLoginDataCollector;
import net.dravevan.core.cli.login.exceptions.CliLoginResolverFailedException;
import net.dravevan.core.cli.login.results.CliLoginResult;
import net.dravevan.core.cli.login.results.CliLoginStepAnalysisResult;
import net.dravevan.core.cli.login.states.AcceptComplexStatementState;
import net.dravevan.core.cli.login.states.AcceptSimpleStatementState;
import net.dravevan.core.cli.login.states.AnyKeyRequiredState;
import net.dravevan.core.cli.login.states.AuthFailedState;
import net.dravevan.core.cli.login.states.AuthenticatedState;
import net.dravevan.core.cli.login.states.BannerState;
import net.dravevan.core.cli.login.states.CharRequiredState;
import net.dravevan.core.cli.login.states.CiscoMenuState;
import net.dravevan.core.cli.login.states.ConnectedState;
import net.dravevan.core.cli.login.states.CtrlPlusCharRequiredState;
import net.dravevan.core.cli.login.states.CtrlPlusCharRequiredWithBannerState;
import net.dravevan.core.cli.login.states.EnterRequiredState;
import net.dravevan.core.cli.login.states.InvalidLoginState;
import net.dravevan.core.cli.login.states.LicenseDisplayState;
import net.dravevan.core.cli.login.states.MenuState;
import net.dravevan.core.cli.login.states.MikrotikPasswordChangeState;
import net.dravevan.core.cli.login.states.MikrotikVt100TerminalSetupState;
import net.dravevan.core.cli.login.states.MikrotikWizardState;
import net.dravevan.core.cli.login.states.NoDataReceivedState;
import net.dravevan.core.cli.login.states.PasswordChangeState;
import net.dravevan.core.cli.login.states.PasswordRequiredState;
import net.dravevan.core.cli.login.states.PromptState;
import net.dravevan.core.cli.login.states.State;
import net.dravevan.core.cli.login.states.States;
import net.dravevan.core.cli.login.states.UnknownDataReceivedState;
import net.dravevan.core.cli.login.states.UsernameRequiredState;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * State machine for CLI methodology authentication
 */
public final class CliLoginStateMachine {

    private static final Logger log = LoggerFactory.getLogger(CliLoginStateMachine.class);

    private final DeviceCommandLine deviceCli;
    /**
     * Expect timeout from the properties, handed to the analyzer for each step.
     */
    private final int loginTimeout;
    /**
     * Handed to the data collector when login starts.
     */
    private final int loginPromptValidationLimit;
    private final String deviceAddress;
    private final int devicePort;
    private final String username;
    private final String password;

    /**
     * One State instance per States value, keyed by what each instance reports from state().
     */
    private final Map<States, State> stateMap;

    /**
     * Concatenation of every chunk retrieved across steps. The analyzer receives the whole text
     * before each step. Each login call appends to it.
     */
    private final StringBuilder loginData = new StringBuilder();
    /**
     * Every visited state in order, including repeats and fallback redirects. Per-state counts in
     * this list enforce the step execution limits.
     */
    private final List<States> loginSequence = new ArrayList<>();

    public CliLoginStateMachine(DeviceCommandLine deviceCli, String deviceAddress, int devicePort, String username, String password, CliProperties cliProperties) {
        this.deviceCli = deviceCli;
        this.loginTimeout = cliProperties.getExpectTimeout();

        this.deviceAddress = deviceAddress;
        this.devicePort = devicePort;
        this.username = username;
        this.password = password;

        this.loginPromptValidationLimit = cliProperties.getLoginPromptValidationLimit();

        this.stateMap = generateStateMap(cliProperties);
    }

    /**
     * Builds one instance of each login state and keys it by its own state() value. If two
     * instances reported the same value, the later put would replace the earlier. LinkedHashMap
     * keeps the listed order for iteration.
     */
    private static Map<States, State> generateStateMap(CliProperties cliProperties) {
        State connectedState = new ConnectedState();
        State noDataReceivedState = new NoDataReceivedState();
        State unknownDataReceivedState = new UnknownDataReceivedState();
        State invalidLoginState = new InvalidLoginState();
        State usernameRequiredState = new UsernameRequiredState();
        State passwordRequiredState = new PasswordRequiredState();
        // The only state built from properties, taking the terminal width and its own validation
        // limit.
        State mikrotikVt100TerminalSetupState = new MikrotikVt100TerminalSetupState(cliProperties.getCliTerminalWidth(), cliProperties.getMikrotikTerminalValidationLimit());
        State acceptComplexStatementState = new AcceptComplexStatementState();
        State acceptSimpleStatementState = new AcceptSimpleStatementState();
        State anyKeyRequiredState = new AnyKeyRequiredState();
        State enterRequiredState = new EnterRequiredState();
        State ctrlPlusCharRequiredState = new CtrlPlusCharRequiredState();
        State ctrlPlusCharRequiredWithBannerState = new CtrlPlusCharRequiredWithBannerState();
        State charRequiredState = new CharRequiredState();
        State licenseDisplayState = new LicenseDisplayState();
        State passwordChangeState = new PasswordChangeState();
        State mikrotikWizardState = new MikrotikWizardState();
        State mikrotikPasswordChangeState = new MikrotikPasswordChangeState();
        State ciscoMenuState = new CiscoMenuState();
        State bannerState = new BannerState();
        State menuState = new MenuState();
        State promptState = new PromptState();
        State authFailedState = new AuthFailedState();
        State authenticatedState = new AuthenticatedState();

        Map<States, State> stateMap = new LinkedHashMap<>();
        Arrays.asList(
                        connectedState,
                        noDataReceivedState,
                        unknownDataReceivedState,
                        invalidLoginState,
                        usernameRequiredState,
                        passwordRequiredState,
                        mikrotikVt100TerminalSetupState,
                        acceptComplexStatementState,
                        acceptSimpleStatementState,
                        anyKeyRequiredState,
                        enterRequiredState,
                        ctrlPlusCharRequiredState,
                        ctrlPlusCharRequiredWithBannerState,
                        charRequiredState,
                        licenseDisplayState,
                        passwordChangeState,
                        mikrotikWizardState,
                        mikrotikPasswordChangeState,
                        ciscoMenuState,
                        bannerState,
                        menuState,
                        promptState,
                        authFailedState,
                        authenticatedState)
                .forEach(state -> stateMap.put(state.state(), state));
        return stateMap;
    }

    /**
     * Main logic of CLI login, ends when a state without following states is reached,
     * a step execution limit without a fallback state is exceeded
     * or an unsuccessful login state resolution occurs.
     *
     * @return {@link CliLoginResult} with the visited login sequence and the collected login data
     */
    public CliLoginResult login() throws IOException, InterruptedException {
        // Login must start on a session that is not yet authenticated.
        if (this.deviceCli.isAuthenticated()) {
            throw new IllegalStateException("Device CLI session already authenticated!");
        }

        // Every run begins in CONNECTED, and that state is recorded before any step so it counts
        // toward its own limit.
        State currentState = this.stateMap.get(States.CONNECTED);
        log.debug("CLI login process for '{}:{}' starting in {} state", deviceAddress, devicePort, currentState.state());
        loginSequence.add(currentState.state());

        // The collector reads from the device session and the analyzer uses it for each step, so
        // both live for exactly one login run.
        CliLoginDataCollector loginDataCollector = new CliLoginDataCollector(this.deviceCli, loginPromptValidationLimit);
        CliLoginDataAnalyzer loginDataAnalyzer = new CliLoginDataAnalyzer(loginDataCollector, stateMap, deviceAddress, devicePort, loginTimeout);

        // terminal states (e.g. authenticated) do not have followingStates
        while (currentState.followingStates() != null) {
            // The analyzer sees the data accumulated before this step. The chunk it newly
            // retrieved comes back separately and is appended right after.
            CliLoginStepAnalysisResult result = loginDataAnalyzer.determineNextState(currentState, this.loginData.toString());
            this.loginData.append(result.getRetrievedData());

            State nextState = stateMap.get(result.getNextState());
            log.debug("CLI login process for '{}:{}' moving to {} state", deviceAddress, devicePort, nextState.state());

            // Kept so the resolver knows which state the machine came from.
            State previousState = currentState;
            currentState = nextState;

            loginSequence.add(currentState.state());
            // The count includes the visit just added. With a stepExecutionLimit of 2, the third
            // arrival gives a frequency of 3 > 2 and triggers the limit handling.
            if (Collections.frequency(loginSequence, currentState.state()) > currentState.stepExecutionLimit()) {
                // Without a fallback the loop stops here and the over-limit state is the last
                // entry in the sequence. Its resolver is not run.
                if (currentState.onStepExecutionLimit() == null) { //execution Limit
                    break;
                }

                //redirect to execution limit state
                currentState = stateMap.get(currentState.onStepExecutionLimit());
                // The fallback is recorded but not checked against its own limit in this
                // iteration. If it has no followingStates, the loop condition ends the run on the
                // next pass.
                loginSequence.add(currentState.state());
            }

            // The resolver runs for the state just reached, which may be the fallback, even if
            // that state is terminal. It receives only this step's retrieved data.
            if (currentState.stateResolver() != null) {
                try {
                    currentState.stateResolver().resolveStep(this.deviceCli, this.deviceAddress, this.devicePort, this.username, this.password, previousState.state(), result.getRetrievedData());
                    //ready for next state
                } catch (CliLoginResolverFailedException e) {
                    // A resolver failure ends the run without rethrowing, so the caller still gets
                    // the sequence and data gathered so far.
                    break;
                }
            }
        }

        // Built from the shared fields, so it reflects everything this instance has recorded.
        return new CliLoginResult(loginSequence, this.loginData.toString());
    }
}
