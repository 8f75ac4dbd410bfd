/*
 * Holds the one DeviceFamilySpecification shared by the Aruba IAP backup and discovery drivers. It
 * is built once in a static initializer from generic prompts and generic enable and configure
 * commands, and getInstance hands the same object to every caller.
 */
package net.dravevan.core.drivers.vendors.aruba;

import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Definition of a Aruba Virtual Controller device.
 */
public final class ArubaIapSpecification implements DeviceFamilySpecBuilder {

    /**
     * Assigned exactly once when the class is initialised, before any caller can reach
     * getInstance.
     */
    private static final DeviceFamilySpecification instance;

    static {
        // The static block runs during class initialisation, so every driver that calls
        // getInstance shares this single built specification.
        instance = new ArubaIapSpecification().build();
    }

    /**
     * Enables both enable and configure modes with the generic commands and declares that the CLI
     * does not paginate, so no pagination pattern or remover is set, unlike the wireless
     * controller specification.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ARUBA_IAP)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    /**
     * Returns the same prebuilt instance on every call, with no further building.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
