/*
 * Describes the MikroTik VT100 terminal setup state. Unlike the other states, it is configured per
 * instance: a terminal width goes to its resolver and a validation time goes to its validator,
 * both created fresh on each call. It lists itself among its successors and allows ten steps
 * rather than one, with no fallback state named when that limit is reached.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.cli.login.resolvers.MikrotikVt100TerminalSetupResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.MikrotikVt100TerminalSetupValidator;
import net.dravevan.core.cli.login.validators.StateValidator;

public final class MikrotikVt100TerminalSetupState implements State {

	/**
	 * Passed unchanged to each new MikrotikVt100TerminalSetupResolver.
	 */
	private final int terminalWidth;
	/**
	 * Passed unchanged to each new MikrotikVt100TerminalSetupValidator.
	 */
	private final int validationTime;

	private static final List<States> FOLLOWING_STATES;

	static {
		final List<States> followingStates = new ArrayList<>();

		followingStates.add(States.LICENSE_DISPLAY_QUERY);
		followingStates.add(States.PASSWORD_CHANGE_QUERY);
		followingStates.add(States.MIKROTIK_WIZARD);
		followingStates.add(States.MIKROTIK_PASSWORD_CHANGE);
		// Listing this state among its own successors lets the setup screen be matched again as
		// the next state, within the ten-step limit.
		followingStates.add(States.MIKROTIK_VT100_TERMINAL_SETUP);
        followingStates.add(States.BANNER_DETECTED);
        followingStates.add(States.PROMPT_DETECTED);

        // Sorted by the States comparator, so the order of the adds above is not kept.
        followingStates.sort(States.getComparator());
        FOLLOWING_STATES = followingStates;
	}

	@Override
	public States state() {
		return States.MIKROTIK_VT100_TERMINAL_SETUP;
	}

	@Override
	public List<States> followingStates() {
		return FOLLOWING_STATES;
	}

	@Override
	public Set<Pattern> stateDetectionRegex() {
		return Collections.singleton(CliConstants.MIKROTIK_VT100_TERMINAL_SETUP_REGEX);
	}

	@Override
	public StateResolver stateResolver() {
		return new MikrotikVt100TerminalSetupResolver(terminalWidth);
	}

	@Override
	public int stepExecutionLimit() {
		return 10;
	}

	@Override
	public States onStepExecutionLimit() {
		return null;
	}

	@Override
	public StateValidator stateValidator() {
		return new MikrotikVt100TerminalSetupValidator(validationTime);
	}

	/**
	 * Neither value is checked here, so zero or negative numbers reach the resolver and validator
	 * as given.
	 */
	public MikrotikVt100TerminalSetupState(final int terminalWidth, final int validationTime) {
		this.terminalWidth = terminalWidth;
		this.validationTime = validationTime;
	}
}
