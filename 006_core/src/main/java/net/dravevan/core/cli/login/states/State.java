/*
 * Contract for a login state: its States value, detection regexes, allowed successors, optional
 * resolver and validator, and a step limit paired with a fallback state.
 */
package net.dravevan.core.cli.login.states;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

/**
 * Represents a single state of the CLI login process.
 */
public interface State {

    States state();

    List<States> followingStates();

    Set<Pattern> stateDetectionRegex();

    StateResolver stateResolver();

    int stepExecutionLimit();

    States onStepExecutionLimit();

    StateValidator stateValidator();
}
