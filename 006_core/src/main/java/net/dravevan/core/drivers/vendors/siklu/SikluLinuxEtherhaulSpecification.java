/*
 * Holds the one shared DeviceFamilySpecification for Linux-based Siklu EtherHaul devices. It uses
 * the Siklu Linux base prompt, has no enable mode and no configure mode, and declares paging. A
 * remover strips the pager's "More" marker together with the padding line that follows it.
 */
package net.dravevan.core.drivers.vendors.siklu;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.SikluLinuxBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class SikluLinuxEtherhaulSpecification implements DeviceFamilySpecBuilder {

	private static final DeviceFamilySpecification instance = new SikluLinuxEtherhaulSpecification().build();

	private DeviceFamilySpecification build() {
		return DeviceFamilySpecification.builder()
			.compatibleDevice(DeviceType.SIKLU_ETHERHAUL_LINUX)
			.basePrompt(new SikluLinuxBasePrompt())
			.supportsEnableMode(false)
			.supportsConfigureMode(false)
			.usesPagination(CliPagingUsed.YES)
			.pagination(CommonPagination.BASIC_MORE_VARIANT_1)
			.paginationRemover(PaginationRemoverImpl.builder()
				.paginationRegex("(?im)-+More-+\\h*$\\n\\h{9}\\n")
				.replaceWith("")
				.build())
			.build();
	}

	public static DeviceFamilySpecification getInstance() {
		return instance;
	}
}
