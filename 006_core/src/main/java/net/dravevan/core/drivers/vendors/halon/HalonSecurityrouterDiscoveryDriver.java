/*
 * Recognises Halon security routers from phase-one output alone, with no phase-two command. The
 * prompt check and one required pattern are configured with the numbers 10 and 30. A successful
 * match is reported as the Halon vendor with the security-router device type.
 */
package net.dravevan.core.drivers.vendors.halon;

import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.ConfigurableCliP1DiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class HalonSecurityrouterDiscoveryDriver extends ConfigurableCliP1DiscoveryDriver {

	private static final Logger log = LoggerFactory.getLogger(HalonSecurityrouterDiscoveryDriver.class);

	/**
	 * Needs "SR ", some text, a space and a parenthesised part, with "Halon " optional in front.
	 * For "Halon SR 1.2 (abc)" group 1 captures "abc". The greedy group runs to the last closing
	 * parenthesis on that line.
	 */
	private static final Pattern PHASE1_REGEX = Pattern.compile("(?:Halon )?SR .+? \\((.+)\\)");

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return HalonSecurityrouterSpecification.getInstance();
	}

	@Override
	protected Phase1Configuration phase1Configuration() {
		return Phase1Configuration.builder()
				.checkPrompt(true)
				.promptPotential(10)
				.requiredRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
				.build();
	}

	@Override
	protected ResultBuilder resultBuilder() {
		return new SimpleResultBuilder(DeviceVendor.HALON, DeviceType.HALON_SECURITYROUTER);
	}
}
