/*
 * Holds the one shared DeviceFamilySpecification for SAF Tehnika Lumina devices. It is built once
 * when the class loads, and both Lumina drivers return it. The family uses the generic base
 * prompt, has no enable mode, no configure mode and no paging.
 */
package net.dravevan.core.drivers.vendors.saftehnika;

import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class SafTehnikaLuminaSpecification implements DeviceFamilySpecBuilder {

	/**
	 * Built once when the class is initialised, so getInstance returns the same object on every
	 * call.
	 */
	private static final DeviceFamilySpecification instance = new SafTehnikaLuminaSpecification().build();

	private DeviceFamilySpecification build() {
		return DeviceFamilySpecification
			.builder()
			.compatibleDevice(DeviceType.SAF_TEHNIKA_LUMINA)
			.basePrompt(new GenericBasePrompt())
			.supportsEnableMode(false)
			.supportsConfigureMode(false)
			.usesPagination(CliPagingUsed.NO)
			.build();
	}

	public static DeviceFamilySpecification getInstance() {
		return instance;
	}
}
