package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.patterns.BannerPatternBuilder;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

/**
 * Implementation of the banner sequence the device could respond with. For this case the code expects a
 * banner as a multiline statement {@link #BANNER_REGEX}.
 */
public final class BannerState implements State {

    /**
     * Built once when the class loads and shared by all callers. The singleton set cannot be
     * changed, so callers cannot add patterns.
     */
    private static final Set<Pattern> BANNER_REGEX = Collections.singleton(
            BannerPatternBuilder.builder()
                    .addAnchor(true)
                    .multiLineModifier(true)
                    .build()
                    .getPattern()
    );

    private static final List<States> FOLLOWING_STATES;

    /*
     * The following states expected for the banner state do not resolve the banner in any way, they handle
     * resolving of the following workflow within this sequence.
     */
    static {
        List<States> followingStates = new ArrayList<>();
        followingStates.add(States.USERNAME_REQUIRED);
        followingStates.add(States.PASSWORD_REQUIRED);
        followingStates.add(States.ACCEPT_COMPLEX_STATEMENT);
        followingStates.add(States.ACCEPT_SIMPLE_STATEMENT);
        followingStates.add(States.ANY_KEY_REQUIRED);
        followingStates.add(States.ENTER_REQUIRED);
        followingStates.add(States.CTRL_PLUS_CHAR_REQUIRED);
        followingStates.add(States.CHAR_REQUIRED);
        followingStates.add(States.PASSWORD_CHANGE_QUERY);
        followingStates.add(States.LICENSE_DISPLAY_QUERY);
        followingStates.add(States.MIKROTIK_WIZARD);
        followingStates.add(States.MIKROTIK_PASSWORD_CHANGE);
        // The banner state lists itself, so several banners can be detected in a row. The step
        // limit below bounds that.
        followingStates.add(States.BANNER_DETECTED);
        // Apart from the connected state, only this list includes the MIKROTIK states, so they are
        // reachable only directly or after a banner.
        followingStates.add(States.MIKROTIK_VT100_TERMINAL_SETUP);
        followingStates.add(States.MENU_DETECTED);
        followingStates.add(States.PROMPT_DETECTED);
        // The list is ordered by the States comparator, not by insertion order.
        followingStates.sort(States.getComparator());

        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.BANNER_DETECTED;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        return BANNER_REGEX;
    }

    /**
     * Returns null since the banner sequence is being resolved as a variable member of other workflows.
     *
     * @return null
     */
    @Override
    public StateResolver stateResolver() {
        return null;
    }

    /**
     * The banner can theoretically be repeated on a single device, so the detection is limited.
     */
    @Override
    public int stepExecutionLimit() {
        // 100 allows many repeated banners while still ending a device that keeps printing one.
        return 100;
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
