/*
 * Builds the wireless bridge device-family specification once, when the class loads. Both bridge
 * drivers read it.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import net.dravevan.core.cli.prompts.base.RuckusApBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class RuckusWirelessBridgeSpecification implements DeviceFamilySpecBuilder {

    /**
     * Eagerly built shared instance returned by `getInstance`.
     */
    private static final DeviceFamilySpecification instance = new RuckusWirelessBridgeSpecification().build();

    /**
     * Uses the same Ruckus AP base prompt as the AP specification. Enable mode, configure mode and
     * pagination are all off.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.RUCKUS_WIRELESS_BRIDGE)
                .basePrompt(new RuckusApBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
