/*
 * Supplies the common specification builder for the three PowerConnect variants. Each variant
 * class calls build() once with its device type and its own pagination remover. Everything else is
 * the same for all variants: the generic prompts, the generic enable and configure commands, and
 * paging enabled with the MORE_QUIT constants.
 */
package net.dravevan.core.drivers.vendors.dell;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Abstract and package-private, so it is never instantiated on its own, and only classes in this
 * package can extend it or call build().
 */
abstract class DellPowerconnectSpecification {

    /**
     * Returns a new specification on each call. compatibleDevice and paginationRemover are the
     * only inputs that vary, and each variant stores its one result in a static field.
     */
    DeviceFamilySpecification build(DeviceType compatibleDevice, PaginationRemoverImpl paginationRemover) {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(compatibleDevice)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)

                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT)
                .pagination(CommonPagination.MORE_QUIT_LINE)
                .paginationRemover(paginationRemover)
                .build();
    }
}
