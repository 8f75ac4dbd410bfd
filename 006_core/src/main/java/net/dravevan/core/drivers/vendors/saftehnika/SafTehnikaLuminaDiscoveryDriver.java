/*
 * Tells whether a CLI device is a SAF Tehnika Lumina in two phases. The first looks at the prompt
 * and runs two optional regex checks, one for the vendor name and one for a Lumina model string.
 * The second sends `status` and uses the same two patterns on the reply. A match is reported as
 * vendor SAF_TEHNIKA with type SAF_TEHNIKA_LUMINA.
 */
package net.dravevan.core.drivers.vendors.saftehnika;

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

public final class SafTehnikaLuminaDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

	private static final Logger log = LoggerFactory.getLogger(SafTehnikaLuminaDiscoveryDriver.class);

	/**
	 * Case-insensitive and unanchored, so "saf tehnika" anywhere in the text is enough.
	 */
	private static final Pattern VENDOR_CHECK_REGEX = Pattern.compile("(?i)SAF Tehnika");
	/**
	 * Group 1 is the model, ending just before an optional comma plus a space or at a line end,
	 * since (?m) applies from that point on. For "Lumina FODU v1.2, rev" the lazy parts give
	 * "Lumina FODU v1.2".
	 */
	private static final Pattern MODEL_REGEX = Pattern.compile("(?i)(Lumina.+?v.+?)(?m)(?:,?\\h|$)");

	@Override
	protected Logger logger() {
		return this.log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return SafTehnikaLuminaSpecification.getInstance();
	}

	@Override
	protected Phase1Configuration phase1Configuration() {
		return Phase1Configuration
			.builder()
			.checkPrompt(true)
			.promptPotential(10)
			.optionalRegex(Phase1Configuration.P1RegexCheck.find(VENDOR_CHECK_REGEX, 10))
			.optionalRegex(Phase1Configuration.P1RegexCheck.find(MODEL_REGEX, 10))
			.build();
	}

	@Override
	protected Phase2Configuration phase2Configuration() {
		return Phase2Configuration
			.builder()
			.p2check(Phase2Configuration.P2Check.matchAndFind("status", Matchers.regexp(MODEL_REGEX), 30, VENDOR_CHECK_REGEX))
			.build();
	}

	@Override
	protected ResultBuilder resultBuilder() {
		return new SimpleResultBuilder(DeviceVendor.SAF_TEHNIKA, DeviceType.SAF_TEHNIKA_LUMINA);
	}
}
