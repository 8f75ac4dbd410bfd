/*
 * Holds the one shared DeviceFamilySpecification for Siklu MultiHaul devices. It uses the generic
 * base prompt, has no enable mode and no configure mode, and declares BASIC_MORE_VARIANT_1 paging.
 * A remover deletes the pager's marker wherever it starts a line.
 */
package net.dravevan.core.drivers.vendors.siklu;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class SikluMultihaulSpecification implements DeviceFamilySpecBuilder {

	/**
	 * Built once when the class loads; every getInstance call returns this one object.
	 */
	private static final DeviceFamilySpecification instance = new SikluMultihaulSpecification().build();

	private DeviceFamilySpecification build() {
		return DeviceFamilySpecification
			.builder()
			.compatibleDevice(DeviceType.SIKLU_MULTIHAUL)
			.basePrompt(new GenericBasePrompt())
			.supportsEnableMode(false)
			.supportsConfigureMode(false)
			.usesPagination(CliPagingUsed.YES)
			.pagination(CommonPagination.BASIC_MORE_VARIANT_1)
			.paginationRemover(PaginationRemoverImpl.builder()
				.paginationRegex("(?im)^--More--\\h{8}")
				.replaceWith("")
				.build())
			.build();
	}

	public static DeviceFamilySpecification getInstance() {
		return instance;
	}
}
