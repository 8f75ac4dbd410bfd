/*
 * Supplies the password-change query state. It is matched by CliConstants.PASSWORD_CHANGE_REGEX,
 * answered by a fresh PasswordChangeResolver, and limited to one step with no validator and no
 * fallback state. Its sorted successors are the accept statements, license query, banner, VT100
 * terminal setup, menu and prompt states, so this list holds no credential prompt and no further
 * password-change query.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.PasswordChangeResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

/**
 * State representing detection of a password change query.
 */
public final class PasswordChangeState implements State {

	private static final List<States> FOLLOWING_STATES;

	static {
	    final List<States> followingStates = new ArrayList<>();
		followingStates.add(States.ACCEPT_COMPLEX_STATEMENT);
		followingStates.add(States.ACCEPT_SIMPLE_STATEMENT);
		followingStates.add(States.LICENSE_DISPLAY_QUERY);
        followingStates.add(States.BANNER_DETECTED);
		followingStates.add(States.MIKROTIK_VT100_TERMINAL_SETUP);
        followingStates.add(States.MENU_DETECTED);
        followingStates.add(States.PROMPT_DETECTED);

        // The States comparator decides the final order, regardless of the add order above.
        followingStates.sort(States.getComparator());
        FOLLOWING_STATES = followingStates;
	}
	
	@Override
	public States state() {
		return States.PASSWORD_CHANGE_QUERY;
	}

	@Override
	public List<States> followingStates() {
		return FOLLOWING_STATES;
	}

	@Override
	public Set<Pattern> stateDetectionRegex() {
		return Collections.singleton(CliConstants.PASSWORD_CHANGE_REGEX);
	}

	@Override
	public StateResolver stateResolver() {
		return new PasswordChangeResolver();
	}

	@Override
	public int stepExecutionLimit() {
		// One step; onStepExecutionLimit returns null, so no fallback state is named.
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
