/*
 * Describes the catch-all state, whose detection regex accepts any text holding a non-line-break
 * character. It is handled by an UnknownDataReceivedResolver and can lead to the credential,
 * acknowledgement, vendor, banner, menu and prompt states. It has no validator and no fallback for
 * its step limit of 1.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.resolvers.UnknownDataReceivedResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

public final class UnknownDataReceivedState implements State {

    private static final List<States> FOLLOWING_STATES;

    static {
        List<States> followingStates = new ArrayList<>();
        followingStates.add(States.USERNAME_REQUIRED);
        followingStates.add(States.PASSWORD_REQUIRED);

        followingStates.add(States.ACCEPT_COMPLEX_STATEMENT);
        followingStates.add(States.ACCEPT_SIMPLE_STATEMENT);
        followingStates.add(States.ANY_KEY_REQUIRED);
        followingStates.add(States.ENTER_REQUIRED);
        followingStates.add(States.CHAR_REQUIRED);
        followingStates.add(States.CTRL_PLUS_CHAR_REQUIRED);
        followingStates.add(States.CTRL_PLUS_CHAR_REQUIRED_WITH_BANNER);
        followingStates.add(States.PASSWORD_CHANGE_QUERY);
        followingStates.add(States.LICENSE_DISPLAY_QUERY);

        followingStates.add(States.MIKROTIK_WIZARD);
        followingStates.add(States.MIKROTIK_PASSWORD_CHANGE);
        followingStates.add(States.CISCO_MENU);

        followingStates.add(States.BANNER_DETECTED);

        followingStates.add(States.MENU_DETECTED);
        followingStates.add(States.PROMPT_DETECTED);

        // List.sort is stable, so equal priorities keep insertion order while lower ones move
        // forward. For example, MIKROTIK_WIZARD, MIKROTIK_PASSWORD_CHANGE and CISCO_MENU (priority
        // 5) land ahead of the priority-6 entries added before them, right after USERNAME_REQUIRED
        // and PASSWORD_REQUIRED (3).
        followingStates.sort(States.getComparator());

        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.UNKNOWN_DATA_RECEIVED;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    /**
     * A new single-element set with a freshly compiled pattern is built on each call. Without
     * DOTALL, ".+" needs a character other than a line terminator, so text made only of line
     * breaks cannot match.
     */
    @Override
    public Set<Pattern> stateDetectionRegex() {
        // if anything else was collected at this point, then this state succeeds
        return Collections.singleton(Pattern.compile(".+"));
    }

    @Override
    public StateResolver stateResolver() {
        return new UnknownDataReceivedResolver();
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
        return null; // no process to validate
    }
}
