/*
 * Marks output matching the permission-denied pattern after a mode change command. It accepts
 * every match, sends nothing and leads only back to the source state, which then sends its next
 * command.
 */
package net.dravevan.core.cli.mode.resolvers.states;

import java.io.IOException;

import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

/**
 * Command permission denied state extension for the {@link ModeChangeStateMachine} framework
 */
public final class CommandPermissionDeniedState extends ModeChangeResolverState {

    /**
     * Priority 12 sorts it just after invalid command (11) in sorted next-state lists.
     */
    private static final int PRIORITY = 12;
    private static final Matcher STEP_DETECTION_PATTER = Matchers.regexp(CliConstants.PERMISSION_DENIED_REGEX);

    CommandPermissionDeniedState() {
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
