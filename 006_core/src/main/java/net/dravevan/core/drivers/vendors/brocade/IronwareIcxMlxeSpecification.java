/*
 * Builds the shared device-family description for IronWare-family devices once, at class load. It
 * holds the five compatible device types, generic prompts for base, enable, section and configure
 * modes, the generic enable and "terminal" configure commands, and paging handling. Drivers obtain
 * it through getInstance, so every caller sees the same object.
 */
package net.dravevan.core.drivers.vendors.brocade;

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

public final class IronwareIcxMlxeSpecification implements DeviceFamilySpecBuilder {

    /**
     * Eager static initialisation: build runs when the class is loaded, before any getInstance
     * call can return.
     */
    private static final DeviceFamilySpecification instance = new IronwareIcxMlxeSpecification().build();

    private DeviceFamilySpecification build() {

        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.BROCADE_FASTIRON)
                .compatibleDevice(DeviceType.BROCADE_ICX)
                .compatibleDevice(DeviceType.BROCADE_MLXE)
                .compatibleDevice(DeviceType.BROCADE_NETIRON)
                .compatibleDevice(DeviceType.BROCADE_TURBOIRON)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.PAGE_LINE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--More--, next page: Space, next line: Return key, quit: Control-c {66}")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
