/*
 * Holds the single device family specification for Overture devices. It allows only the OVERTURE
 * device type, uses the Overture base prompt, and declares no enable mode, no configure mode and
 * no pagination.
 */
package net.dravevan.core.drivers.vendors.overture;

import net.dravevan.core.cli.prompts.base.OvertureBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class OvertureSpecification implements DeviceFamilySpecBuilder {

	/**
	 * Built once when the class initializes. Every call to getInstance returns this same object.
	 */
	private static final DeviceFamilySpecification instance = new OvertureSpecification().build();

	private DeviceFamilySpecification build() {
		// With enable mode unsupported, no enable prompt or enable command is set, unlike the Palo
		// Alto specification.
		return DeviceFamilySpecification.builder()
				.compatibleDevice(DeviceType.OVERTURE)
				.basePrompt(new OvertureBasePrompt())
				.supportsEnableMode(false)
				.supportsConfigureMode(false)
				.usesPagination(CliPagingUsed.NO)
				.build();
	}

	public static DeviceFamilySpecification getInstance() {
		return instance;
	}
}
