/*
 * Describes the login state for a menu matched by CliConstants.CISCO_MENU_REGEX. It is detected
 * with that single pattern, answered by a new CiscoMenuResolver on each call, and checked by one
 * CiscoMenuValidator that is created at class load and shared. Its follower list is built and
 * sorted once. The step limit is 1, and no fallback state is named.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.CiscoMenuResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.CiscoMenuValidator;
import net.dravevan.core.cli.login.validators.StateValidator;

/**
 * The managed device responded with Cisco specific menu. The detection is based on the {@link CliConstants#CISCO_MENU_REGEX}.
 */
public final class CiscoMenuState implements State {

    /**
     * Sorted with States.getComparator() once at class load, and the same list is returned by
     * every followingStates() call.
     */
    private static final List<States> FOLLOWING_STATES;
    /**
     * Held statically, so every stateValidator() call returns this same validator instance.
     */
    private static final CiscoMenuValidator CISCO_MENU_VALIDATOR = new CiscoMenuValidator();

    static {
        // Unlike most states here, the list omits USERNAME_REQUIRED, PASSWORD_REQUIRED,
        // PASSWORD_CHANGE_QUERY, LICENSE_DISPLAY_QUERY and MENU_DETECTED.
        List<States> followingStates = new ArrayList<>();
        followingStates.add(States.ACCEPT_COMPLEX_STATEMENT);
        followingStates.add(States.ACCEPT_SIMPLE_STATEMENT);
        followingStates.add(States.ANY_KEY_REQUIRED);
        followingStates.add(States.ENTER_REQUIRED);
        followingStates.add(States.CTRL_PLUS_CHAR_REQUIRED);
        // Besides ConnectedState, this is the only state in this set that offers the banner
        // variant of the CTRL-plus-char state.
        followingStates.add(States.CTRL_PLUS_CHAR_REQUIRED_WITH_BANNER);
        followingStates.add(States.CHAR_REQUIRED);
        followingStates.add(States.BANNER_DETECTED);
        followingStates.add(States.PROMPT_DETECTED);
        followingStates.sort(States.getComparator());

        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.CISCO_MENU;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        return Collections.singleton(CliConstants.CISCO_MENU_REGEX);
    }

    @Override
    public StateResolver stateResolver() {
        return new CiscoMenuResolver();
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
        return CISCO_MENU_VALIDATOR;
    }
}
