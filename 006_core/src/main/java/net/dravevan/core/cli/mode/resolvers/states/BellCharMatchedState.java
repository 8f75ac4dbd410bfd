/*
 * Handles output from a mode change command that ends in a bell character. The state counts only
 * if the device then stays silent for five seconds. It is then resolved by sending the cancel
 * sequence.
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
 * Matched bell character state extension for the {@link ModeChangeStateMachine} framework
 */
public final class BellCharMatchedState extends ModeChangeResolverState {

    private static final Logger log = LoggerFactory.getLogger(BellCharMatchedState.class);

    /**
     * Lower values sort first in next-state lists: 13 places this after invalid command (11) and
     * permission denied (12), and before configure options (14).
     */
    private static final int PRIORITY = 13;
    private static final Matcher STEP_DETECTION_PATTER = Matchers.regexp(CliConstants.BELL_ENDING_REGEX);

    BellCharMatchedState() {
        super(PRIORITY, STEP_DETECTION_PATTER);
    }

    /**
     * This state is considered valid only when no further data arrives from the device within the timeout.
     */
    @Override
    public boolean validateState(DeviceCommandLine deviceCli) throws IOException {

        try {
            // Waits up to 5000 ms for any output without consuming it. If data arrives, the bell
            // was not the end of the response and this state is rejected, with the data still
            // buffered.
            deviceCli.withTimeout(5000, TimeUnit.MILLISECONDS).expect(NonConsumingMatcher.from(Matchers.anyString()));
            return false;
        } catch (ExpectIOException ignored) {}

        // Only the timeout path, an ExpectIOException caught above, reaches here, so silence
        // confirms the state.
        return true;
    }

    @Override
    public boolean resolveState(DeviceCommandLine deviceCli) throws IOException {
        log.debug("Bell character found after mode change command, no more data retrieved, sending CTRL+C");
        deviceCli.send(CliConstants.DEFAULT_CANCEL_SEQUENCE);

        return true;
    }
}
