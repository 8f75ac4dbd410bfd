/*
 * Describes the state in which no data has arrived yet; its detection pattern matches only empty
 * input. Its successor list covers credential prompts, key, Enter and character requests, accept
 * statements, queries, MikroTik screens, the Cisco menu, banners, menus and prompts, but not
 * INVALID_LOGIN_DETECTED or AUTH_FAILED. A new NoDataReceivedResolver is made per call; there is
 * no validator, one step is allowed, and no fallback state is named.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.login.resolvers.NoDataReceivedResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

public final class NoDataReceivedState implements State {

    private static final List<States> FOLLOWING_STATES;

    static {
        final List<States> followingStates = new ArrayList<>();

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

        // Sorted by the States comparator, so the seventeen entries end in comparator order.
        followingStates.sort(States.getComparator());
        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {

        return States.NO_DATA_RECEIVED;
    }

    @Override
    public List<States> followingStates() {

        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {

        // Compiled anew on every call, so each returned set holds a different Pattern object. With
        // default flags, "" matches and "abc" never does.
        return Collections.singleton(Pattern.compile("^$"));
    }

    @Override
    public StateResolver stateResolver() {

        return new NoDataReceivedResolver();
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
