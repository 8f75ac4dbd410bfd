/*
 * Describes the state reached when output matches CliConstants.INVALID_LOGIN_REGEX. Its only
 * successor is AUTH_FAILED, and it has no resolver, no validator, and a one-step limit with no
 * fallback state. With a single entry, this successor list is left unsorted.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

public final class InvalidLoginState implements State {

    private static final List<States> FOLLOWING_STATES;

    static {
        List<States> followingStates = new ArrayList<>();
        // AUTH_FAILED is the sole successor, so an invalid-login match leads nowhere else.
        followingStates.add(States.AUTH_FAILED);

        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.INVALID_LOGIN_DETECTED;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        return Collections.singleton(CliConstants.INVALID_LOGIN_REGEX);
    }

    @Override
    public StateResolver stateResolver() {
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
