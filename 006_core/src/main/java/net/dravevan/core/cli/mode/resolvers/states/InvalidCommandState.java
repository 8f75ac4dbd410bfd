/*
 * Marks output matching the invalid-command pattern. It accepts every match and sends nothing. Its
 * only next state is the source state, which then sends the next queued mode change command.
 */
package net.dravevan.core.cli.mode.resolvers.states;

import java.io.IOException;

import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

/**
 * Invalid command state extension for the {@link ModeChangeStateMachine} framework
 */
public final class InvalidCommandState extends ModeChangeResolverState {

    /**
     * 11 is the lowest priority apart from the source state (1), so this sorts second in lists
     * that contain both.
     */
    private static final int PRIORITY = 11;
    private static final Matcher STEP_DETECTION_PATTER = Matchers.regexp(CliConstants.INVALID_COMMAND_REGEX);

    InvalidCommandState() {
        super(PRIORITY, STEP_DETECTION_PATTER);
    }

    @Override
    public boolean validateState(DeviceCommandLine deviceCli) throws IOException {
        return true;
    }

    @Override
    public boolean resolveState(DeviceCommandLine deviceCli) throws IOException {
        return true;
    }
}
