/*
 * Recognises Siklu MultiHaul devices. The first phase checks the prompt only. The second runs
 * `show system` and needs a "product" line whose value starts with "MH". A match is reported as
 * vendor SIKLU with type SIKLU_MULTIHAUL.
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

public final class SikluMultihaulDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

	private static final Logger log = LoggerFactory.getLogger(SikluMultihaulDiscoveryDriver.class);

	@Override
	protected Logger logger() {
		return this.log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return SikluMultihaulSpecification.getInstance();
	}

	@Override
	protected Phase1Configuration phase1Configuration() {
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
				Matchers.regexp("(?m)^\\h*product\\h*(?::\\h*)?(MH.+?)(?:,?\\h|;|$)"),
				20
			))
			.build();
	}

	@Override
	protected ResultBuilder resultBuilder() {
		return new SimpleResultBuilder(DeviceVendor.SIKLU, DeviceType.SIKLU_MULTIHAUL);
	}
}
