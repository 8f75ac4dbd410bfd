/*
 * Describes the login state for CLI output that matches
 * CliConstants.ACCEPT_COMPLEX_STATEMENT_REGEX. It supplies that single pattern for detection, the
 * states allowed to come next, and an AcceptComplexStatementResolver to answer the prompt. The
 * follower list is built once when the class loads and is shared by every call. The step limit is
 * 1, and no fallback state or validator is named.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.AcceptComplexStatementResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

/**
 * CLI detected {@link CliConstants#ACCEPT_COMPLEX_STATEMENT_REGEX}.
 */
public final class AcceptComplexStatementState implements State {

    /**
     * Filled in the static block and then sorted with States.getComparator(), so its order comes
     * from that comparator rather than from the order of the add calls. The same list object is
     * returned on every call, so callers share it.
     */
    private static final List<States> FOLLOWING_STATES;

    static {
        List<States> followingStates = new ArrayList<>();
        followingStates.add(States.USERNAME_REQUIRED);
        followingStates.add(States.PASSWORD_REQUIRED);
        followingStates.add(States.ANY_KEY_REQUIRED);
        // The list offers neither accept-statement state, so an accept prompt is not listed as
        // directly following another accept prompt.
        followingStates.add(States.ENTER_REQUIRED);
        followingStates.add(States.CHAR_REQUIRED);
        followingStates.add(States.CTRL_PLUS_CHAR_REQUIRED);
        followingStates.add(States.PASSWORD_CHANGE_QUERY);
        followingStates.add(States.LICENSE_DISPLAY_QUERY);
        followingStates.add(States.BANNER_DETECTED);
        followingStates.add(States.MENU_DETECTED);
        followingStates.add(States.PROMPT_DETECTED);
        followingStates.sort(States.getComparator());

        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.ACCEPT_COMPLEX_STATEMENT;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        return Collections.singleton(CliConstants.ACCEPT_COMPLEX_STATEMENT_REGEX);
    }

    @Override
    public StateResolver stateResolver() {
        // A new resolver is created on each call rather than being held in a field.
        return new AcceptComplexStatementResolver();
    }

    @Override
    public int stepExecutionLimit() {
        return 1;
    }

    @Override
    public States onStepExecutionLimit() {
        // Null means this state names no replacement state for when its step limit of 1 is
        // reached.
        return null;
    }

    @Override
    public StateValidator stateValidator() {
        return null;
    }
}
