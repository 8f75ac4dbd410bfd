/*
 * Describes the state of a detected menu. Its detection patterns are the menu patterns registered
 * in MenuRegistry when this class loads, and its only successor is AUTHENTICATED. It offers no
 * resolver or validator and allows one step with no fallback state.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;
import net.dravevan.core.cli.menu.MenuRegistry;
import net.dravevan.core.cli.menu.registry.MenuDefinition;

public final class MenuState implements State {

    private static final Set<Pattern> MENU_PATTERNS;
    static {
        Set<Pattern> menuSet = new HashSet<>();
        // Runs once when the class loads, so menu definitions added to MenuRegistry later are not
        // picked up. The HashSet drops a repeated Pattern object, but two separately compiled
        // equal regexes stay distinct, because Pattern does not override equals.
        for (MenuDefinition md : MenuRegistry.getInstance().getMenuDefinitions()) {
            menuSet.add(md.getMenuPattern());
        }

        // Made unmodifiable because stateDetectionRegex hands this same set to every caller.
        MENU_PATTERNS = Collections.unmodifiableSet(menuSet);
    }

    private static final List<States> FOLLOWING_STATES;

    static {
        List<States> followingStates = new ArrayList<>();
        //basically end state
        followingStates.add(States.AUTHENTICATED);

        FOLLOWING_STATES = followingStates;
    }

    @Override
    public States state() {
        return States.MENU_DETECTED;
    }

    @Override
    public List<States> followingStates() {
        return FOLLOWING_STATES;
    }

    @Override
    public Set<Pattern> stateDetectionRegex() {
        return MENU_PATTERNS;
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
