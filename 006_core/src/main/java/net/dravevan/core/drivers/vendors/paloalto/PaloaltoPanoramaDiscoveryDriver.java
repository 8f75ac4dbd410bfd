/*
 * Specializes the Palo Alto discovery steps for Panorama. It supplies the model pattern that "show
 * system info" must match and reports the vendor PALOALTO with the type PALOALTO_PANORAMA.
 */
package net.dravevan.core.drivers.vendors.paloalto;

import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class PaloaltoPanoramaDiscoveryDriver extends PaloaltoAbstractDiscoveryDriver {

	private static final Logger log = LoggerFactory.getLogger(PaloaltoPanoramaDiscoveryDriver.class);

	/**
	 * Matches "model:" and whitespace followed by "Panorama" or "M-" and digits. For example,
	 * "model: M-100" captures "M-100". A "PA" model does not match, so firewall output is not
	 * taken as Panorama.
	 */
	private static final Pattern PA_PANORAMA_REGEX = Pattern.compile("model:\\h+(Panorama|M-\\d+)");

	@Override
	protected Logger logger() {
		return log;
	}

	@Override
	protected ResultBuilder resultBuilder() {
		// Uses the same vendor as the firewall driver and differs only in device type.
		return new SimpleResultBuilder(DeviceVendor.PALOALTO, DeviceType.PALOALTO_PANORAMA);
	}

	@Override
	protected Pattern getChildMatcher() {
		return PA_PANORAMA_REGEX;
	}
}
