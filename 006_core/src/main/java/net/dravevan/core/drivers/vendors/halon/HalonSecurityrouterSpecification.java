/*
 * Describes how the CLI of Halon security routers behaves: generic base and enable prompts, an
 * enable step with its own command, no configure mode and no paging. It is built once at class
 * load and shared through getInstance by both Halon drivers.
 */
package net.dravevan.core.drivers.vendors.halon;

import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class HalonSecurityrouterSpecification implements DeviceFamilySpecBuilder {

	private static final DeviceFamilySpecification instance = new HalonSecurityrouterSpecification().build();

	/**
	 * Called only from the static initialiser above. No pagination prompt or remover is set,
	 * because paging is declared unused.
	 */
	private DeviceFamilySpecification build() {
		return DeviceFamilySpecification.builder()
				.compatibleDevice(DeviceType.HALON_SECURITYROUTER)
				.basePrompt(new GenericBasePrompt())
				.enablePrompt(new GenericEnablePrompt())
				.supportsEnableMode(true)
				.enableCommand(DeviceEnableCommand.HALON_SECURITYROUTER)
				.supportsConfigureMode(false)
				.usesPagination(CliPagingUsed.NO)
				.build();
	}

	public static DeviceFamilySpecification getInstance() {
		return instance;
	}

}
