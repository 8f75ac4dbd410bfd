/*
 * Builds the shared DeviceFamilySpecification for ERS switches, declaring both EXTREME_ERS and
 * AVAYA_ERS compatible because ExtremeErsDiscoveryDriver can report either type. It uses generic
 * prompts, the GENERIC enable and GENERIC_TERMINAL configure commands, and More-style paging
 * offering quit and continue, with a remover regex for the pager text. The instance is built once
 * at class load, and getInstance hands out that object.
 */
package net.dravevan.core.drivers.vendors.extreme;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ExtremeErsSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new ExtremeErsSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.EXTREME_ERS)
                .compatibleDevice(DeviceType.AVAYA_ERS)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT_CONTINUE)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("(?i)-+ ?More ?\\(.+?quit.+?continue\\)-+ {44}")
                                .replaceWith("")
                                .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
