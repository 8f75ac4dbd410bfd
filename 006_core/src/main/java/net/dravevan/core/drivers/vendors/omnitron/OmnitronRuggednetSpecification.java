/*
 * Builds the RuggedNet device-family description once, when the class loads, and returns that
 * single object to both RuggedNet drivers. The family has its own base prompt, no enable or
 * configure mode, and no paging.
 */
package net.dravevan.core.drivers.vendors.omnitron;

import net.dravevan.core.cli.prompts.base.OmnitronRuggednetBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class OmnitronRuggednetSpecification implements DeviceFamilySpecBuilder {

    /**
     * A throwaway instance exists only to call the private build. Every getInstance call returns
     * this same object.
     */
    private static final DeviceFamilySpecification instance = new OmnitronRuggednetSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.OMNITRON_RUGGEDNET)
                .basePrompt(new OmnitronRuggednetBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
