/*
 * Builds the Planet2 family description used by both Planet2 drivers: one compatible type, generic
 * prompts, the generic enable command with the GENERIC_TERMINAL configure command, and a paging
 * remover that deletes the page prompt outright. Like the other Planet specs, it is built once at
 * class initialisation and shared.
 */
package net.dravevan.core.drivers.vendors.planet;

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

public final class Planet2Specification implements DeviceFamilySpecBuilder {

    /**
     * Created during static initialisation, before any getInstance call can return it.
     */
    private static final DeviceFamilySpecification instance = new Planet2Specification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                // model
                .compatibleDevice(DeviceType.PLANET_SWITCH2)
                // prompts
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                // modes
                .supportsEnableMode(true).enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true).configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                // pagination
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.PAGE_CONTINUE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?i)-- more --(?-i).+ page.+, continue.+, quit.+? {51}")
                        .replaceWith("").build())
                // build
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
