/*
 * Builds the device-family description for Ruckus APs once, when the class loads. Both AP drivers
 * read it through `getInstance`.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import net.dravevan.core.cli.prompts.base.RuckusApBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class RuckusApSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly in the static initializer, so every caller gets the same instance.
     */
    private static final DeviceFamilySpecification instance = new RuckusApSpecification().build();

    /**
     * Uses the Ruckus AP base prompt with no enable or configure prompts. Both modes are marked
     * unsupported and pagination is off, so the collector has no pages to step through.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.RUCKUS_AP)
                .basePrompt(new RuckusApBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    /**
     * Returns the shared instance built at class load.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
