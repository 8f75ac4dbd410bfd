/*
 * Describes the login state for an any-key prompt matched by CliConstants.ANY_KEY_CONTINUE_REGEX.
 * It is the only state here that lists itself as a follower and allows a step limit of 2.
 * Detection uses one pattern, answering uses a new AnyKeyRequiredResolver per call, and checking
 * uses one AnyKeyValidator that is created at class load and shared. The follower list is built
 * and sorted once in the static block.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.AnyKeyRequiredResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.AnyKeyValidator;
import net.dravevan.core.cli.login.validators.StateValidator;

/**
 * CLI detected {@link CliConstants#ANY_KEY_CONTINUE_REGEX}.
 * <p>
 * EXAMPLE:  'Press any key to continue.'
 * <p>
 * RESOLVED BY:  {@link AnyKeyRequiredResolver}
 */
public final class AnyKeyRequiredState implements State {

    /**
     * Sorted with States.getComparator() after it is filled, and the same list is returned on
     * every call.
     */
    private static final List<States> FOLLOWING_STATES;
    /**
     * A single instance serves every stateValidator() call, unlike the resolver, which is created
     * anew each time.
     */
    private static final AnyKeyValidator ANY_KEY_VALIDATOR = new AnyKeyValidator();

    static {
        List<States> followingStates = new ArrayList<>();
        followingStates.add(States.USERNAME_REQUIRED);
        followingStates.add(States.PASSWORD_REQUIRED);
        // The state lists itself, so a repeated any-key prompt is still a valid next state.
        followingStates.add(States.ANY_KEY_REQUIRED);
        followingStates.add(States.ACCEPT_COMPLEX_STATEMENT);
        followingStates.add(States.ACCEPT_SIMPLE_STATEMENT);
        followingStates.add(States.PASSWORD_CHANGE_QUERY);
        followingStates.add(States.LICENSE_DISPLAY_QUERY);
        followingStates.add(States.BANNER_DETECTED);
        followingStates.add(States.MENU_DETECTED);
        // ENTER_REQUIRED, CHAR_REQUIRED and the CTRL-plus-char state are not offered after an
        // any-key prompt.
        followingStates.add(States.PROMPT_DETECTED);
        followingStates.sort(States.getComparator());

        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.ANY_KEY_REQUIRED;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        return Collections.singleton(CliConstants.ANY_KEY_CONTINUE_REGEX);
    }

    @Override
    public StateResolver stateResolver() {
        return new AnyKeyRequiredResolver();
    }

    @Override
    public int stepExecutionLimit() {
        // This limit of 2 is the only one above 1 among these states, and it goes with the self
        // entry in the follower list.
        return 2;
    }

    @Override
    public States onStepExecutionLimit() {
        return null;
    }

    @Override
    public StateValidator stateValidator() {
        return ANY_KEY_VALIDATOR;
    }
}
