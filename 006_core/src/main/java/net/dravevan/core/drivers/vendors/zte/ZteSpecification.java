/*
 * Builds one shared DeviceFamilySpecification that covers both DeviceType.ZTE_ZXR10 and
 * DeviceType.ZTE_ZXA, so the backup driver and both discovery drivers use the same prompts and
 * commands. Enable mode uses DeviceEnableCommand.GENERIC and configure mode uses GENERIC_TERMINAL,
 * with generic base, enable, section and configure prompts. Paging is BASIC_MORE_VARIANT_1, and a
 * remover deletes the more-marker from the output.
 */
package net.dravevan.core.drivers.vendors.zte;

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

public final class ZteSpecification implements DeviceFamilySpecBuilder {

    /**
     * Created during class initialisation and returned unchanged by every call to getInstance.
     */
    private static final DeviceFamilySpecification instance = new ZteSpecification().build();

    private DeviceFamilySpecification build() {
        // The pagination regex has no metacharacters, so it matches only that exact text: a
        // leading space, "--More--" and the run of spaces after it. A marker with different
        // padding stays in the output.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ZTE_ZXR10)
                .compatibleDevice(DeviceType.ZTE_ZXA)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex(" --More--         ")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance(){
        return instance;
    }
}
