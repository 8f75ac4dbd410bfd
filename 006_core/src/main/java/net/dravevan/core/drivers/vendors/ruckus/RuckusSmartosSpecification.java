/*
 * Holds the device-family settings shared by Ruckus SmartOS devices: generic prompts for base,
 * enable, section and configure modes, SmartOS enable and configure commands, and no pagination.
 * Only the compatible device set differs, and each subclass supplies it.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import java.util.Set;

import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

abstract class RuckusSmartosSpecification {
    /**
     * Subclasses call this from their static initializer on a new instance of themselves. That is
     * how `getCompatibleDevices` resolves to the subclass override.
     */
    protected DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevices(getCompatibleDevices())
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.RUCKUS_SMARTOS)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.RUCKUS_SMARTOS)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    /**
     * Should not rely on subclass instance fields, because `build` runs during the subclass's
     * static initialization.
     */
    protected abstract Set<DeviceType> getCompatibleDevices();

}
