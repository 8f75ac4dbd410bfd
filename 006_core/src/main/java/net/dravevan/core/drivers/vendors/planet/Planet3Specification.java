/*
 * Builds the Planet3 family description shared by both Planet3 drivers. It sets one compatible
 * type, generic base, enable and section prompts with a Planet3-specific configure prompt, and the
 * GENERIC enable command with the PLANET configure command. It also sets a remover for the
 * --More-- paging marker. The description is built once when the class initialises, and the same
 * object is returned each time.
 */
package net.dravevan.core.drivers.vendors.planet;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.Planet3ConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class Planet3Specification implements DeviceFamilySpecBuilder {

    /**
     * A static field, so both Planet3 drivers reach one shared description through getInstance.
     */
    private static final DeviceFamilySpecification instance = new Planet3Specification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                // model
                .compatibleDevice(DeviceType.PLANET_SWITCH3)
                // prompts
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new Planet3ConfigurePrompt())
                // modes
                .supportsEnableMode(true).enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true).configureCommand(DeviceConfigureCommand.PLANET)
                // pagination
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?im)\\h--More--\\h{9}")
                        .replaceWith("")
                        .build())
                // build
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
