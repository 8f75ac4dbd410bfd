/*
 * Describes the MikroTik wizard state. It is matched by CliConstants.MIKROTIK_WIZARD_REGEX,
 * answered by a MikrotikWizardResolver and checked by a MikrotikWizardValidator, both newly
 * created per call. Its successors are the license and password-change queries, MikroTik password
 * change, banner, VT100 terminal setup and prompt states, in States comparator order. One step is
 * allowed, with no fallback state.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.MikrotikWizardResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.MikrotikWizardValidator;
import net.dravevan.core.cli.login.validators.StateValidator;

public final class MikrotikWizardState implements State {

	private static final List<States> FOLLOWING_STATES;

	static {
		List<States> followingStates = new ArrayList<>();
		followingStates.add(States.LICENSE_DISPLAY_QUERY);
		followingStates.add(States.PASSWORD_CHANGE_QUERY);
		followingStates.add(States.MIKROTIK_PASSWORD_CHANGE);
        followingStates.add(States.BANNER_DETECTED);
		followingStates.add(States.MIKROTIK_VT100_TERMINAL_SETUP);
        followingStates.add(States.PROMPT_DETECTED);

        // The comparator, not insertion order, decides the order callers see.
        followingStates.sort(States.getComparator());
        FOLLOWING_STATES = followingStates;
	}
	
	@Override
	public States state() {
		return States.MIKROTIK_WIZARD;
	}

	@Override
	public List<States> followingStates() {
		return FOLLOWING_STATES;
	}

	@Override
	public Set<Pattern> stateDetectionRegex() {
		return Collections.singleton(CliConstants.MIKROTIK_WIZARD_REGEX);
	}

	@Override
	public StateResolver stateResolver() {
		return new MikrotikWizardResolver();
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
		// A fresh validator on each call, so no validator object is shared between calls.
		return new MikrotikWizardValidator();
	}
}
