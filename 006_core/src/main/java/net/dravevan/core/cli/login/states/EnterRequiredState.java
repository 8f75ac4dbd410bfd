/*
 * Describes the login state in which the device asks for Enter to continue. It is detected by
 * CliConstants.ENTER_CONTINUE_REGEX, resolved by a fresh EnterRequiredResolver, and limited to one
 * step with no validator and no fallback state. The states that may follow are credential prompts,
 * accept statements, password-change and license queries, banners, menus and prompts, held in one
 * list sorted by the States comparator.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.EnterRequiredResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

public final class EnterRequiredState implements State {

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
		followingStates.add(States.PROMPT_DETECTED);

		// Because of this sort, the order in which the two accept statements are added above does
		// not matter; the comparator decides it.
		followingStates.sort(States.getComparator());
		FOLLOWING_STATES = followingStates;
	}

	@Override
	public States state() {
		return States.ENTER_REQUIRED;
	}

	@Override
	public List<States> followingStates() {
		return FOLLOWING_STATES;
	}

	@Override
	public Set<Pattern> stateDetectionRegex() {
		return Collections.singleton(CliConstants.ENTER_CONTINUE_REGEX);
	}

	@Override
	public StateResolver stateResolver() {
		return new EnterRequiredResolver();
	}

	@Override
	public int stepExecutionLimit() {
		return 1;
	}

	@Override
	public States onStepExecutionLimit() {
		// Null here, so exceeding the one-step limit names no next state.
		return null;
	}

	@Override
	public StateValidator stateValidator() {
		return null;
	}
}
