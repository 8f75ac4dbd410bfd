/*
 * Recognizes Overture devices during discovery in two phases. Phase 1 checks the prompt and
 * searches the banner for an Overture or Hatteras vendor string. Phase 2 runs "show switch" and
 * matches a model line. A successful result is reported through a fixed vendor and device type
 * pair, and the same shared Overture specification as the backup driver is used.
 */
package net.dravevan.core.drivers.vendors.overture;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class OvertureDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

	private static final Logger log = LoggerFactory.getLogger(OvertureDiscoveryDriver.class);

	/**
	 * Case-insensitive. It matches "Overture Network" or "Hatteras Networks" anywhere in the text,
	 * because the plural "s" is optional.
	 */
	private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("(?i)(?:Overture|Hatteras) Networks?");
	/**
	 * Multiline and case-insensitive. A line must begin with "model" and whitespace, and a later
	 * "model" must be followed by whitespace and text starting with "HN". That text is captured
	 * lazily up to ", " or the end of the line. For example, "Model  Box  Model HN1234, rev 2"
	 * captures "HN1234".
	 */
	private static final Pattern PHASE2_PATTERN_1 = Pattern.compile("(?im)^model\\h+.+?model\\h+(HN.+?)(?:,\\h|$)");

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return OvertureSpecification.getInstance();
	}

	@Override
	protected Phase1Configuration phase1Configuration() {
		return Phase1Configuration.builder()
				.checkPrompt(true)
				.promptPotential(10)
				.optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 10))
				.build();
	}

	@Override
	protected Phase2Configuration phase2Configuration() {
		return Phase2Configuration.builder()
				.p2check(Phase2Configuration.P2Check.match("show switch", Matchers.regexp(PHASE2_PATTERN_1), 20))
				.build();
	}

	@Override
	protected ResultBuilder resultBuilder() {
		// Every match is reported as vendor OVERTURE and type OVERTURE. Nothing is read from the
		// captured model text here.
		return new SimpleResultBuilder(DeviceVendor.OVERTURE, DeviceType.OVERTURE);
	}
}
