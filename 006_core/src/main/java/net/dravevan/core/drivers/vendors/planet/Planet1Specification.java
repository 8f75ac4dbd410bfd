/*
 * Builds the device family description shared by Planet1BackupDriver and Planet1DiscoveryDriver:
 * two compatible device types, generic prompts, generic enable and configure commands, and how
 * paging markers are recognised and removed from output. The description is built once when the
 * class initialises, and getInstance returns that same object on every call.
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

public final class Planet1Specification implements DeviceFamilySpecBuilder {

    /**
     * Static initialisation runs build() exactly once, so every getInstance call, from either
     * driver, sees the same object.
     */
    private static final DeviceFamilySpecification instance = new Planet1Specification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                // model
                .compatibleDevice(DeviceType.PLANET_DSLAM).compatibleDevice(DeviceType.PLANET_SWITCH1)
                // prompts
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                // modes
                .supportsEnableMode(true).enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true).configureCommand(DeviceConfigureCommand.GENERIC)
                // pagination
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?i)\\n-- ?more ?--\\n")
                        .replaceWith("\n").build())
                // build
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
