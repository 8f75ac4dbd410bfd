/*
 * End state of the graph, detected by a tailing match on the target prompt regex. It accepts every
 * match and sends nothing. Priority 255 places it last in every next-state list that contains it.
 */
package net.dravevan.core.cli.mode.resolvers.states;

import java.io.IOException;

import net.sf.expectit.matcher.Matcher;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

/**
 * Target mode state extension for the {@link ModeChangeStateMachine} framework
 */
public final class TargetModeState extends ModeChangeResolverState {

    private static final int PRIORITY = 255;

    TargetModeState(Matcher stepDetectionPattern) {
        super(PRIORITY, stepDetectionPattern);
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
