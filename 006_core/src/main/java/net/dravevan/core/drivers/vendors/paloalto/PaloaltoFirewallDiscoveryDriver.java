/*
 * Specializes the Palo Alto discovery steps for firewalls. It supplies the model pattern that
 * "show system info" must match and reports the vendor PALOALTO with the type PALOALTO_FIREWALL.
 */
package net.dravevan.core.drivers.vendors.paloalto;

import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class PaloaltoFirewallDiscoveryDriver extends PaloaltoAbstractDiscoveryDriver {

	private static final Logger log = LoggerFactory.getLogger(PaloaltoFirewallDiscoveryDriver.class);

	/**
	 * Case-sensitive. "model:" and horizontal spaces must be followed by "PA", and the rest of the
	 * line is captured. For example, "model: PA-X1" captures "PA-X1". "model: Panorama" fails
	 * because "Pa" differs in case.
	 */
	private static final Pattern PA_FIREWALL_REGEX = Pattern.compile("model:\\h+(PA.+)");

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	protected ResultBuilder resultBuilder() {
		// The type is fixed here. The captured model text does not decide it.
		return new SimpleResultBuilder(DeviceVendor.PALOALTO, DeviceType.PALOALTO_FIREWALL);
	}

	@Override
	protected Pattern getChildMatcher() {
		return PA_FIREWALL_REGEX;
	}
}
