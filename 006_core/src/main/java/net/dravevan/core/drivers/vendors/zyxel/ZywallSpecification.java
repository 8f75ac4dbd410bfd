/*
 * Describes how the ZyWALL CLI behaves for the drivers that use it. This covers the generic
 * prompts to recognise, the enable and configure modes with the commands that enter them, and the
 * 'More' pager and how it is removed from output. The description is built once when the class is
 * initialized. getInstance returns that same object on every call.
 */
package net.dravevan.core.drivers.vendors.zyxel;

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

public final class ZywallSpecification implements DeviceFamilySpecBuilder {

    /**
     * Set in the static block below, so it exists before any getInstance call and is shared by
     * every caller.
     */
    private static final DeviceFamilySpecification instance;

    static {
        instance = new ZywallSpecification().build();
    }

    /**
     * Private, so the static block is the only place that builds the specification.
     */
    private DeviceFamilySpecification build() {
        // Enable uses the generic command and configure the terminal variant. The remover deletes
        // pager lines such as '--More--' or '---More---' together with their newline, because each
        // dash run may be two or three long.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ZYXEL_ZYWALL)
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
                .paginationRemover(PaginationRemoverImpl.builder().paginationRegex("---?More---?\\n").replaceWith("").build())
                .build();
    }

    /**
     * Returns the prebuilt specification without copying or rebuilding it.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
