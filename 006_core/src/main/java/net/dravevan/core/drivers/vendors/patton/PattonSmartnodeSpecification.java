/*
 * Describes the Patton SmartNode CLI once and shares it: one specification is built when the class
 * loads and is returned by getInstance to both SmartNode drivers. It marks the family as
 * PATTON_SMARTNODE with generic base, enable, section and configure prompts. It also sets generic
 * enable and configure commands and no output paging.
 */
package net.dravevan.core.drivers.vendors.patton;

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

public final class PattonSmartnodeSpecification implements DeviceFamilySpecBuilder {

    /**
     * Set in the static initialiser, so every getInstance call returns this same object; build is
     * private and is called only here.
     */
    private static final DeviceFamilySpecification instance = new PattonSmartnodeSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.PATTON_SMARTNODE)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    /**
     * Returns the shared instance, which is non-null once the class has been initialised.
     */
    public static DeviceFamilySpecification getInstance() {
        return PattonSmartnodeSpecification.instance;
    }

}
