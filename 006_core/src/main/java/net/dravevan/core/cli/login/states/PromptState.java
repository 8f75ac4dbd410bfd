/*
 * Describes the login state reached once a device prompt appears. It is detected by any prompt
 * regex from the base and enable prompt registries and confirmed by a shared PromptValidator, and
 * AUTHENTICATED is its only successor. All of its data is built once in the static initializer, so
 * every instance and every getter call hands out the same objects.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.PromptValidator;
import net.dravevan.core.cli.login.validators.StateValidator;
import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.cli.prompts.registries.BasePromptRegistry;
import net.dravevan.core.cli.prompts.registries.EnablePromptRegistry;

public final class PromptState implements State {

    private static final Set<Pattern> BASE_AND_ENABLE_PROMPT_PATTERNS;

    private static final List<States> FOLLOWING_STATES;

    private static final PromptValidator PROMPT_VALIDATOR = new PromptValidator();

    static {
        // Pattern does not override equals, so this set keeps one entry per compiled regex even
        // when both registries supply the same string. A malformed regex throws during class
        // initialization.
        Set<Pattern> promptSet = new HashSet<>();
        for (PromptDefinition prompt : BasePromptRegistry.getInstance().getPrompts()) {
            promptSet.add(Pattern.compile(prompt.getPromptRegex()));
        }
        for (PromptDefinition prompt : EnablePromptRegistry.getInstance().getPrompts()) {
            promptSet.add(Pattern.compile(prompt.getPromptRegex()));
        }
        BASE_AND_ENABLE_PROMPT_PATTERNS = Collections.unmodifiableSet(promptSet);

        List<States> followingStates = new ArrayList<>();
        followingStates.add(States.AUTHENTICATED);
        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.PROMPT_DETECTED;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        return BASE_AND_ENABLE_PROMPT_PATTERNS;
    }

    @Override
    public StateResolver stateResolver() {
        return null; // no resolver for this state
    }

    @Override
    public int stepExecutionLimit() {
        return 1;
    }

    @Override
    public States onStepExecutionLimit() {
        // Unlike UsernameRequiredState, no fallback state is paired with the step limit of 1.
        return null;
    }

    @Override
    public StateValidator stateValidator() {
        return PROMPT_VALIDATOR;
    }
}
