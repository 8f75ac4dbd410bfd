/*
 * Holds the discovery steps shared by the Palo Alto firewall and Panorama drivers. Phase 1 checks
 * the prompt and searches for "last login". Phase 2 runs "show system info" and matches it against
 * a pattern that each subclass supplies through getChildMatcher. That single pattern is what tells
 * the device kinds apart.
 */
package net.dravevan.core.drivers.vendors.paloalto;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

public abstract class PaloaltoAbstractDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

	/**
	 * Case-insensitive search for "last login", which is usually part of the login banner rather
	 * than a model-specific string.
	 */
	private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)last login");

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return PaloaltoSpecification.getInstance();
	}

	@Override
	protected Phase1Configuration phase1Configuration() {
		return Phase1Configuration.builder()
				.checkPrompt(true)
				.promptPotential(20)
				.optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
				.build();
	}

	@Override
	protected Phase2Configuration phase2Configuration() {
		return Phase2Configuration.builder()
				.p2check(Phase2Configuration.P2Check.match("show system info", Matchers.regexp(getChildMatcher()), 20))
				.build();
	}

	/**
	 * Returns the pattern that the "show system info" output must match for this subclass's device
	 * type.
	 */
	protected abstract Pattern getChildMatcher();
}
