/*
 * Answers a username prompt by sending the login username, up to a fixed number of times.
 */
package net.dravevan.core.cli.mode.resolvers.states;

import java.io.IOException;

import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

/**
 * Username required state extension for the {@link ModeChangeStateMachine} framework
 */
public final class UsernameRequiredState extends ModeChangeResolverState {

    private static final int PRIORITY = 21;
    private static final Matcher STEP_DETECTION_PATTER = Matchers.regexp(CliConstants.USERNAME_PROMPT_REGEX);

    private final String loginUsername;
    /**
     * Sends still allowed. The factory sets it to the number of candidate passwords, and each send
     * decrements it.
     */
    private int maxStateOccurrence;

    UsernameRequiredState(String loginUsername, int maxStateOccurrence) {
        super(PRIORITY, STEP_DETECTION_PATTER);
        this.loginUsername = loginUsername;
        this.maxStateOccurrence = maxStateOccurrence;
    }

    @Override
    public boolean validateState(DeviceCommandLine deviceCli) throws IOException {
        return true;
    }

    @Override
    public boolean resolveState(DeviceCommandLine deviceCli) throws IOException {
        // A null username or no sends left gives false. For example, a cap of 1 answers the first
        // prompt and refuses the second, and a cap of 0 refuses every prompt.
        if (loginUsername == null || maxStateOccurrence <= 0) {
            return false;
        }

        deviceCli.sendLine(this.loginUsername);
        maxStateOccurrence--;

        return true;
    }
}
