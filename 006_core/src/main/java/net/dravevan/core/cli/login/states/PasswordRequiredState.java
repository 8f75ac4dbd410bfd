/*
 * Supplies the password-prompt state. It is matched by CliConstants.PASSWORD_PROMPT_REGEX and
 * answered by a new PasswordRequiredResolver per call, with no validator. It has the broadest
 * successor list among these states, twenty entries. These include the username and password
 * prompts again, as well as INVALID_LOGIN_DETECTED and AUTH_FAILED, so after a password the
 * machine can move on to another prompt or to a failure state.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.PasswordRequiredResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

/**
 * State representing detection of a password prompt.
 */
public final class PasswordRequiredState implements State {

	private static final List<States> FOLLOWING_STATES;

	static {
	    final List<States> followingStates = new ArrayList<>();

		followingStates.add(States.ACCEPT_COMPLEX_STATEMENT);
		followingStates.add(States.ACCEPT_SIMPLE_STATEMENT);
		followingStates.add(States.ANY_KEY_REQUIRED);
		followingStates.add(States.ENTER_REQUIRED);
		followingStates.add(States.CTRL_PLUS_CHAR_REQUIRED);
        followingStates.add(States.CTRL_PLUS_CHAR_REQUIRED_WITH_BANNER);
		followingStates.add(States.CHAR_REQUIRED);
		followingStates.add(States.PASSWORD_CHANGE_QUERY);
		followingStates.add(States.LICENSE_DISPLAY_QUERY);
		followingStates.add(States.MIKROTIK_WIZARD);
		followingStates.add(States.MIKROTIK_PASSWORD_CHANGE);
		followingStates.add(States.CISCO_MENU);
        followingStates.add(States.BANNER_DETECTED);
        followingStates.add(States.MENU_DETECTED);
		followingStates.add(States.PROMPT_DETECTED);
		followingStates.add(States.MIKROTIK_VT100_TERMINAL_SETUP);
        followingStates.add(States.USERNAME_REQUIRED);
        // Listing PASSWORD_REQUIRED among its own successors means a second password prompt is
        // accepted as the next state.
        followingStates.add(States.PASSWORD_REQUIRED);
        followingStates.add(States.INVALID_LOGIN_DETECTED);
        followingStates.add(States.AUTH_FAILED);

        // Sorting means INVALID_LOGIN_DETECTED and AUTH_FAILED, though added last, take whatever
        // place the States comparator gives them.
        followingStates.sort(States.getComparator());
        FOLLOWING_STATES = followingStates;
	}
	
	@Override
	public States state() {
		return States.PASSWORD_REQUIRED;
	}

	@Override
	public List<States> followingStates() {
		return FOLLOWING_STATES;
	}

	@Override
	public Set<Pattern> stateDetectionRegex() {
		return Collections.singleton(CliConstants.PASSWORD_PROMPT_REGEX);
	}

	@Override
	public StateResolver stateResolver() {
		return new PasswordRequiredResolver();
	}

	@Override
	public int stepExecutionLimit() {
		return 1;
	}

	@Override
	public States onStepExecutionLimit() {
		// Unlike every other state here, exceeding the one-step limit names a state, AUTH_FAILED,
		// instead of null.
		return States.AUTH_FAILED;
	}

	@Override
	public StateValidator stateValidator() {
		return null;
	}
}
