/*
 * Recognises Linux-based Siklu EtherHaul devices. The first phase checks the prompt only. The
 * second reads `/mnt/product/sys_device.cnf` with `more`, needs a DEVICE_TYPE value starting with
 * "EH" and looks for a DEVICE_BRAND line of Siklu. A match is reported as vendor SIKLU with type
 * SIKLU_ETHERHAUL_LINUX.
 */
package net.dravevan.core.drivers.vendors.siklu;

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

public final class SikluLinuxEtherhaulDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

	private static final Logger log = LoggerFactory.getLogger(SikluLinuxEtherhaulDiscoveryDriver.class);

	/**
	 * Match "Siklu" from lines like
	 * <pre>
	 * DEVICE_BRAND  = "Siklu"
	 * </pre>
	 */
	private static final java.util.regex.Pattern SIKLU_VENDOR_PATTERN = Pattern.compile("(?im)^DEVICE_BRAND\\h*=\\h*\"?Siklu\"?\\h*$");

	@Override
	protected Logger logger() {
		return this.log;
	}

	@Override
	public DeviceFamilySpecification deviceSpecification() {
		return SikluLinuxEtherhaulSpecification.getInstance();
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
			.p2check(Phase2Configuration.P2Check.matchAndFind(
				"more /mnt/product/sys_device.cnf",
				Matchers.regexp("(?im)^DEVICE_TYPE\\h*=\\h*\"?(EH.+?)\"?\\h*$"),
				30,
				SIKLU_VENDOR_PATTERN
			))
			.build();
	}

	@Override
	protected ResultBuilder resultBuilder() {
		return new SimpleResultBuilder(DeviceVendor.SIKLU, DeviceType.SIKLU_ETHERHAUL_LINUX);
	}
}
