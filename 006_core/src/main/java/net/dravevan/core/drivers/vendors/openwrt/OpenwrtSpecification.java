/*
 * Builds the OpenWrt device-family description once, at class load, and shares that single object
 * with both OpenWrt drivers. The family has its own base prompt, no enable or configure mode, and
 * no paging.
 */
package net.dravevan.core.drivers.vendors.openwrt;

import net.dravevan.core.cli.prompts.base.OpenwrtBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class OpenwrtSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built through a throwaway instance; getInstance hands out this same object every time.
     */
    private static final DeviceFamilySpecification instance = new OpenwrtSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.OPENWRT)
                .basePrompt(new OpenwrtBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
