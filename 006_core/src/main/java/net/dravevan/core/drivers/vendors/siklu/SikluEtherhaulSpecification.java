/*
 * Holds the one shared DeviceFamilySpecification for classic Siklu EtherHaul devices, used by both
 * EtherHaul drivers. It uses the generic base prompt, has no enable mode, no configure mode and no
 * paging.
 */
package net.dravevan.core.drivers.vendors.siklu;

import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class SikluEtherhaulSpecification implements DeviceFamilySpecBuilder {

	/**
	 * Built once when the class loads; every getInstance call returns this one object.
	 */
	private static final DeviceFamilySpecification instance = new SikluEtherhaulSpecification().build();

	private DeviceFamilySpecification build() {
		return DeviceFamilySpecification
			.builder()
			.compatibleDevice(DeviceType.SIKLU_ETHERHAUL)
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
