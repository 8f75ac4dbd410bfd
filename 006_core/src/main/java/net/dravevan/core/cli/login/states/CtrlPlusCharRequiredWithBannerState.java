/*
 * Describes one login state, entered when device output matches a Ctrl-plus-character request
 * directly followed by a banner. It supplies the detection pattern, the sorted list of states that
 * may come next, a resolver built from the Ctrl-plus-character pattern alone, a shared validator
 * and a one-step limit. The combined pattern is a plain concatenation of the two pattern sources,
 * so both parts must match in that order.
 */
package net.dravevan.core.cli.login.states;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.patterns.BannerPatternBuilder;
import net.dravevan.core.cli.constants.patterns.CtrlPlusCharPatternBuilder;
import net.dravevan.core.cli.login.resolvers.CtrlPlusCharRequiredResolver;
import net.dravevan.core.cli.login.resolvers.StateResolver;
import net.dravevan.core.cli.login.validators.AnyKeyValidator;
import net.dravevan.core.cli.login.validators.StateValidator;

public final class CtrlPlusCharRequiredWithBannerState implements State {

	private static final Pattern CTRL_PLUS_CHAR = CtrlPlusCharPatternBuilder.builder().build().getPattern();
	/**
	 * Built with the single-line modifier and a preceding capture group count of one, to suit its
	 * position after the Ctrl-plus-character pattern inside PATTERN.
	 */
	private static final Pattern BANNER = BannerPatternBuilder.builder().singleLineModifier(true).previousCaptureGroupCount(1).build().getPattern();

    private static final Pattern PATTERN = Pattern.compile("" + CTRL_PLUS_CHAR.pattern() + BANNER.pattern());

    private static final List<States> FOLLOWING_STATES;
	static {
        final List<States> followingStates = new ArrayList<>();
	    followingStates.add(States.USERNAME_REQUIRED);
        followingStates.add(States.PASSWORD_REQUIRED);
        followingStates.add(States.ACCEPT_SIMPLE_STATEMENT);
        followingStates.add(States.ACCEPT_COMPLEX_STATEMENT);
	    followingStates.add(States.PASSWORD_CHANGE_QUERY);
        followingStates.add(States.LICENSE_DISPLAY_QUERY);
        followingStates.add(States.BANNER_DETECTED);
        followingStates.add(States.MENU_DETECTED);
        followingStates.add(States.PROMPT_DETECTED);

        // Sorted with the shared States comparator, so the final order comes from that comparator
        // rather than from the insertion order above.
        followingStates.sort(States.getComparator());
        FOLLOWING_STATES = followingStates;
    }

	@Override
	public States state() {
		return States.CTRL_PLUS_CHAR_REQUIRED_WITH_BANNER;
	}

	@Override
	public List<States> followingStates() {
		return FOLLOWING_STATES;
	}

	@Override
	public Set<Pattern> stateDetectionRegex() {
		return Collections.singleton(PATTERN);
	}

	@Override
	public StateResolver stateResolver() {
		// The resolver gets only the Ctrl-plus-character part, not the combined pattern, and a new
		// resolver is created on each call.
		return new CtrlPlusCharRequiredResolver(CTRL_PLUS_CHAR);
	}

	@Override
	public int stepExecutionLimit() {
		// Allows one step, and onStepExecutionLimit returns null, so no fallback state is named
		// for this state.
		return 1;
	}

	@Override
	public States onStepExecutionLimit() {
		return null;
	}

	@Override
	public StateValidator stateValidator() {
		return ANY_KEY_VALIDATOR;
	}

	/**
	 * One validator instance is shared by every call to stateValidator. Although it is declared
	 * below the methods, it is set when the class loads, before any instance exists.
	 */
	private static final AnyKeyValidator ANY_KEY_VALIDATOR = new AnyKeyValidator();

}
