/*
 * Handles output matching the configure-mode options pattern by replying with the line "terminal".
 * As in the bell state, it waits five seconds without consuming data, and any output in that time
 * rejects the state.
 */
package net.dravevan.core.cli.mode.resolvers.states;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.sf.expectit.ExpectIOException;
import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.interaction.util.matchers.NonConsumingMatcher;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configure mode option state extension for the {@link ModeChangeStateMachine} framework
 */
public final class ConfigureModeOptionState extends ModeChangeResolverState {

    private static final Logger log = LoggerFactory.getLogger(ConfigureModeOptionState.class);

    /**
     * 14 sorts it after the bell state (13) and before the username state (21) in sorted
     * next-state lists.
     */
    private static final int PRIORITY = 14;
    private static final Matcher STEP_DETECTION_PATTER = Matchers.regexp(CliConstants.CONFIGURE_MODE_OPTIONS_REGEX);

    ConfigureModeOptionState() {
        super(PRIORITY, STEP_DETECTION_PATTER);
    }

    @Override
    public boolean validateState(DeviceCommandLine deviceCli) throws IOException {
        try {
            // The non-consuming matcher leaves any arriving output in the buffer. Receiving data
            // means the options text was not the device's final output, so the state does not
            // hold.
            deviceCli.withTimeout(5000, TimeUnit.MILLISECONDS).expect(NonConsumingMatcher.from(Matchers.anyString()));
            return false;
        } catch (ExpectIOException ignored) {
        }
        // Reached only when the wait above times out with an ExpectIOException, which confirms the
        // state.
        return true;
    }

    @Override
    public boolean resolveState(DeviceCommandLine deviceCli) throws IOException {
        // Resolution always reports success once the line is sent. It does not check how the
        // device answers.
        log.debug("Configure mode options found after mode change command, no more data retrieved, sending 'terminal'");
        // todo sending "terminal" is very Cisco specific needs to be known by user somehow
        deviceCli.sendLine("terminal");

        return true;
    }
}
