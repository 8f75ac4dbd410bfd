/*
 * Builds, once at class initialisation, the single DeviceFamilySpecification that both Eltex
 * drivers share. It lists the three Eltex device types and uses generic base, enable, section and
 * configure prompts, with the generic enable command and the terminal configure command. It
 * declares paging with two pager variants. getInstance returns that same object on every call.
 */
package net.dravevan.core.drivers.vendors.eltex;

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

public final class EltexSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new EltexSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ELTEX_MES)
                .compatibleDevice(DeviceType.ELTEX_ESR)
                .compatibleDevice(DeviceType.ELTEX_ME)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT_LINE)
                .pagination(CommonPagination.MORE_LINE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m)[Mm]ore.+[Qq]uit.+line.+\\n\\h{54}\\n").replaceWith("")
                        .paginationRegex("(?m)^(?m)[Aa]ll.+?[Mm]ore.+?line.+?[Qq]uit.+\\n\\h{62}\\n").replaceWith("")
                        .build())

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
