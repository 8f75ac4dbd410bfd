package net.dravevan.core.cli.login.states;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

/**
 * This is the final cli login state. This state represents that the login has been successfully finished. The CLI login
 * sequence will end on this state.
 */
public final class AuthenticatedState implements State {

    @Override
    public States state() {
        return States.AUTHENTICATED;
    }

    @Override
    public List<States> followingStates() {
        // A final state lists no following states, regex or resolver. isLoginSuccessful reports
        // true only when the sequence ends here.
        return null;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        return null;
    }

    @Override
    public StateResolver stateResolver() {
        return null;
    }

    @Override
    public int stepExecutionLimit() {
        // A limit of one matches a state the sequence ends on.
        return 1;
    }

    @Override
    public States onStepExecutionLimit() {
        return null;
    }

    @Override
    public StateValidator stateValidator() {
        return null;
    }
}
