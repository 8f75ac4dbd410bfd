/*
 * Builds the single shared specification that covers both the WiNG access-point type and the
 * wireless-controller type. It sets generic prompts, the generic enable and terminal-configure
 * commands, and a remover for "--More--" markers. The specification is built once at class
 * initialization, and getInstance always returns the same object.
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

public final class ExtremeWingApSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new ExtremeWingApSpecification().build();

    private DeviceFamilySpecification build() {
        // Both compatible types are listed because the discovery driver's result builder can
        // report either one from the model prefix. The remover rule deletes "--More--" only when
        // ten spaces follow it. With twelve spaces, ten are removed and two remain; with nine,
        // nothing is removed.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.EXTREME_WING_AP)
                .compatibleDevice(DeviceType.EXTREME_WIRELESS_CONTROLLER)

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
                        .paginationRegex("--More-- {10}").replaceWith("")
                        .build())

                .build();
    }

    /**
     * Get the specification instance.
     *
     * @return instance of this specification
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
