/*
 * Describes the MikroTik password-change state. It is matched by
 * CliConstants.MIKROTIK_PASSWORD_CHANGE, answered by a MikrotikPasswordChangeResolver and checked
 * by a MikrotikPasswordChangeValidator, each newly created per call. After it may come the license
 * or password-change queries, the wizard, banner, VT100 terminal setup or prompt states, sorted by
 * the States comparator. One step is allowed and no fallback state is named.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.MikrotikPasswordChangeResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.MikrotikPasswordChangeValidator;
import net.dravevan.core.cli.login.validators.StateValidator;

public final class MikrotikPasswordChangeState implements State {

	private static final List<States> FOLLOWING_STATES;

	static {
		List<States> followingStates = new ArrayList<>();
		followingStates.add(States.LICENSE_DISPLAY_QUERY);
		followingStates.add(States.PASSWORD_CHANGE_QUERY);
		followingStates.add(States.MIKROTIK_WIZARD);
        followingStates.add(States.BANNER_DETECTED);
		followingStates.add(States.MIKROTIK_VT100_TERMINAL_SETUP);
        followingStates.add(States.PROMPT_DETECTED);

        // The States comparator fixes the final order, whatever the insertion order above.
        followingStates.sort(States.getComparator());
        FOLLOWING_STATES = followingStates;
	}

	@Override
	public States state() {
		return States.MIKROTIK_PASSWORD_CHANGE;
	}

	@Override
	public List<States> followingStates() {
		return FOLLOWING_STATES;
	}

	@Override
	public Set<Pattern> stateDetectionRegex() {
		return Collections.singleton(CliConstants.MIKROTIK_PASSWORD_CHANGE);
	}

	@Override
	public StateResolver stateResolver() {
		return new MikrotikPasswordChangeResolver();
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
		// A validator is supplied here, and a new one on each call, so no validator object is
		// shared between calls.
		return new MikrotikPasswordChangeValidator();
	}
}
