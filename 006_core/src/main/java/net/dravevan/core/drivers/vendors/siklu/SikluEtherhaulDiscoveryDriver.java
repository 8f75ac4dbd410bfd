/*
 * Recognises classic Siklu EtherHaul devices. The first phase checks the prompt alone, with no
 * extra regexes. The second runs `show system` and needs a "system description" line whose value
 * starts with "EH". A match is reported as vendor SIKLU with type SIKLU_ETHERHAUL.
 */
package net.dravevan.core.drivers.vendors.siklu;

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

public final class SikluEtherhaulDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

	private static final Logger log = LoggerFactory.getLogger(SikluEtherhaulDiscoveryDriver.class);

	@Override
	protected Logger logger() {
		return this.log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return SikluEtherhaulSpecification.getInstance();
	}

	@Override
	protected Phase1Configuration phase1Configuration() {
		// Unlike the Lumina driver, no optional regexes are added, so this phase looks only at the
		// prompt.
		return Phase1Configuration
			.builder()
			.checkPrompt(true)
			.promptPotential(10)
			.build();
	}

	@Override
	protected Phase2Configuration phase2Configuration() {
		return Phase2Configuration
			.builder()
			.p2check(Phase2Configuration.P2Check.match(
				"show system",
				Matchers.regexp("system description\\h+:\\h+(EH.+)"),
				20
			))
			.build();
	}

	@Override
	protected ResultBuilder resultBuilder() {
		return new SimpleResultBuilder(DeviceVendor.SIKLU, DeviceType.SIKLU_ETHERHAUL);
	}
}
