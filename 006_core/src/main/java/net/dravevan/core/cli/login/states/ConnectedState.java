/*
 * Describes the starting state of the CLI login sequence. It has no detection pattern, no resolver
 * and no validator, so it contributes only its follower list. That list is the widest here and is
 * the only one that includes INVALID_LOGIN_DETECTED and covers every vendor-specific state shown.
 * It is built and sorted once when the class loads and then shared by all calls.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

/**
 * This is the first state of the CLI login sequence. It does NOT provide a regex or a resolver.
 * <p>
 * For list of all following states see {@link #followingStates()}.
 */
public final class ConnectedState implements State {

    /**
     * Filled in the static block, sorted by States.getComparator(), and returned as the same list
     * object every time.
     */
    private static final List<States> FOLLOWING_STATES;

    static {
        List<States> followingStates = new ArrayList<>();
        followingStates.add(States.USERNAME_REQUIRED);
        followingStates.add(States.PASSWORD_REQUIRED);
        // No other follower list in this set offers INVALID_LOGIN_DETECTED.
        followingStates.add(States.INVALID_LOGIN_DETECTED);
        followingStates.add(States.ACCEPT_COMPLEX_STATEMENT);
        followingStates.add(States.ACCEPT_SIMPLE_STATEMENT);
        followingStates.add(States.ANY_KEY_REQUIRED);
        followingStates.add(States.ENTER_REQUIRED);
        followingStates.add(States.CTRL_PLUS_CHAR_REQUIRED);
        followingStates.add(States.CTRL_PLUS_CHAR_REQUIRED_WITH_BANNER);
        followingStates.add(States.CHAR_REQUIRED);
        followingStates.add(States.PASSWORD_CHANGE_QUERY);
        followingStates.add(States.LICENSE_DISPLAY_QUERY);
        followingStates.add(States.MIKROTIK_WIZARD);
        followingStates.add(States.MIKROTIK_PASSWORD_CHANGE);
        followingStates.add(States.CISCO_MENU);
        followingStates.add(States.MIKROTIK_VT100_TERMINAL_SETUP);
        followingStates.add(States.BANNER_DETECTED);
        followingStates.add(States.MENU_DETECTED);
        followingStates.add(States.PROMPT_DETECTED);
        followingStates.sort(States.getComparator());

        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.CONNECTED;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        // Returns null: this state has no output pattern to detect it.
        return null;
    }

    @Override
    public StateResolver stateResolver() {
        // There is no resolver, so nothing is sent to the device for this state.
        return null;
    }

    @Override
    public int stepExecutionLimit() {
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
