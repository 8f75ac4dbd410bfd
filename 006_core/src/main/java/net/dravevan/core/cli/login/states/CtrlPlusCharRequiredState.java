/*
 * Describes the login state where the device asks for a CTRL-plus-character sequence, detected by
 * CliConstants.CTRL_PLUS_CHAR_CONTINUE_REGEX. A single constant holds the pattern and is given to
 * both detection and a new CtrlPlusCharRequiredResolver on each call, so both always use the same
 * pattern object. The follower list is built and sorted once, then shared. The step limit is 1,
 * and no fallback state or validator is named.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.CtrlPlusCharRequiredResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

/**
 * The device requires the user to enter a CTRL plus char sequence, detected by
 * {@link CliConstants#CTRL_PLUS_CHAR_CONTINUE_REGEX}.
 */
public final class CtrlPlusCharRequiredState implements State {

    /**
     * Used both as the only detection pattern and as the resolver's constructor argument.
     * Replacing it affects both paths at once.
     */
    private static final Pattern SEQUENCE_DETECTION_REGEX = CliConstants.CTRL_PLUS_CHAR_CONTINUE_REGEX;

    private static final List<States> FOLLOWING_STATES;

    static {
        List<States> followingStates = new ArrayList<>();
        followingStates.add(States.USERNAME_REQUIRED);
        followingStates.add(States.PASSWORD_REQUIRED);
        followingStates.add(States.ACCEPT_COMPLEX_STATEMENT);
        followingStates.add(States.ACCEPT_SIMPLE_STATEMENT);
        followingStates.add(States.PASSWORD_CHANGE_QUERY);
        followingStates.add(States.LICENSE_DISPLAY_QUERY);
        followingStates.add(States.BANNER_DETECTED);
        followingStates.add(States.MENU_DETECTED);
        // Key-press states (any-key, enter, char and CTRL-plus-char) are not offered after this
        // one.
        followingStates.add(States.PROMPT_DETECTED);
        // The order produced by States.getComparator() replaces the order of the add calls above.
        followingStates.sort(States.getComparator());

        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.CTRL_PLUS_CHAR_REQUIRED;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        return Collections.singleton(SEQUENCE_DETECTION_REGEX);
    }

    @Override
    public StateResolver stateResolver() {
        // A fresh resolver is created on each call and bound to the detection pattern.
        return new CtrlPlusCharRequiredResolver(SEQUENCE_DETECTION_REGEX);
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
