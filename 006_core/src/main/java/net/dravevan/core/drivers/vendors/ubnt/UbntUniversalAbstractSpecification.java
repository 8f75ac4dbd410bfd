package net.dravevan.core.drivers.vendors.ubnt;

import java.util.Set;

import net.dravevan.core.cli.prompts.PromptDefinition;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

abstract class UbntUniversalAbstractSpecification {


    /**
     * Create new {@link DeviceFamilySpecification} instance
     *
     * @param deviceTypes                         All {@link DeviceType}s that can be associated with this specification
     * @param basePrompt                          Base (read-only) prompt of the device.
     * @param doPromptValidationInDataCollection  If true, the captured prompt is checked against the expected prompt during data collection
     * @return the built specification
     */
    DeviceFamilySpecification build(final Set<DeviceType> deviceTypes,
                                     final PromptDefinition basePrompt,
                                     final boolean doPromptValidationInDataCollection) {
        // Enable and configure modes are unsupported and paging is off, so every command runs in
        // base mode with unpaged output. Subclasses vary only the device types, the base prompt
        // and the validation flag.
        return DeviceFamilySpecification
                .builder()
                .compatibleDevices(deviceTypes)
                .basePrompt(basePrompt)
                .doPromptValidationInDataCollection(doPromptValidationInDataCollection)
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

}
