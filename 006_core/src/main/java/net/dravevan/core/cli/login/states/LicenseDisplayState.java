/*
 * Describes the state for a license display query. It is matched by
 * CliConstants.LICENSE_DISPLAY_REGEX and answered by a LicenseDisplayResolver created on each
 * call. Its successors include the MikroTik wizard, password-change and VT100 terminal setup
 * states, along with accept statements, banners, menus and prompts, but not the username or
 * password prompts. One step is allowed, with no validator and no fallback state.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.LicenseDisplayResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.StateValidator;

public final class LicenseDisplayState implements State {

	private static final List<States> FOLLOWING_STATES;

	static {
		List<States> followingStates = new ArrayList<>();
		followingStates.add(States.ACCEPT_COMPLEX_STATEMENT);
		followingStates.add(States.ACCEPT_SIMPLE_STATEMENT);
		followingStates.add(States.PASSWORD_CHANGE_QUERY);
		followingStates.add(States.MIKROTIK_WIZARD);
		followingStates.add(States.MIKROTIK_PASSWORD_CHANGE);
        followingStates.add(States.BANNER_DETECTED);
		followingStates.add(States.MIKROTIK_VT100_TERMINAL_SETUP);
        followingStates.add(States.MENU_DETECTED);
        followingStates.add(States.PROMPT_DETECTED);

        // Sorted by the States comparator, so insertion order here does not matter.
        followingStates.sort(States.getComparator());
        FOLLOWING_STATES = followingStates;
	}
	
	@Override
	public States state() {
		return States.LICENSE_DISPLAY_QUERY;
	}

	@Override
	public List<States> followingStates() {
		return FOLLOWING_STATES;
	}

	@Override
	public Set<Pattern> stateDetectionRegex() {
		return Collections.singleton(CliConstants.LICENSE_DISPLAY_REGEX);
	}

	@Override
	public StateResolver stateResolver() {
		return new LicenseDisplayResolver();
	}

	@Override
	public int stepExecutionLimit() {
		// One step only; onStepExecutionLimit returns null, so exceeding it names no state.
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
