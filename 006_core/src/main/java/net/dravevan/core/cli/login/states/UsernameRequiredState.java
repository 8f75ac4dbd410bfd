/*
 * Describes the state in which the device asks for a username, detected by
 * CliConstants.USERNAME_PROMPT_REGEX and handled by a new UsernameRequiredResolver on each call.
 * Besides the password, acknowledgement, vendor, banner, menu and prompt states, its successors
 * include itself, INVALID_LOGIN_DETECTED and AUTH_FAILED. It has a step limit of 2 paired with
 * AUTH_FAILED and no validator.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.resolvers.UsernameRequiredResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

public final class UsernameRequiredState implements State {

    private static final List<States> FOLLOWING_STATES;

    static {
        List<States> followingStates = new ArrayList<>();
        followingStates.add(States.PASSWORD_REQUIRED);
        followingStates.add(States.BANNER_DETECTED);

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

        followingStates.add(States.MENU_DETECTED);
        followingStates.add(States.PROMPT_DETECTED);

        followingStates.add(States.MIKROTIK_VT100_TERMINAL_SETUP);

        followingStates.add(States.USERNAME_REQUIRED);
        followingStates.add(States.INVALID_LOGIN_DETECTED);
        followingStates.add(States.AUTH_FAILED);

        // Stable sort by ascending priority. INVALID_LOGIN_DETECTED (2), though added near the
        // end, moves to the front. It is followed by PASSWORD_REQUIRED and USERNAME_REQUIRED (both
        // 3, in insertion order), then MIKROTIK_VT100_TERMINAL_SETUP (4) and so on, with
        // AUTH_FAILED (255) last.
        followingStates.sort(States.getComparator());

        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.USERNAME_REQUIRED;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        return Collections.singleton(CliConstants.USERNAME_PROMPT_REGEX);
    }

    @Override
    public StateResolver stateResolver() {
        return new UsernameRequiredResolver();
    }

    @Override
    public int stepExecutionLimit() {
        return 2;
    }

    /**
     * Paired with the limit of 2 above; PromptState and UnknownDataReceivedState return null here
     * instead.
     */
    @Override
    public States onStepExecutionLimit() {
        return States.AUTH_FAILED;
    }

    @Override
    public StateValidator stateValidator() {
        return null;
    }
}
