/*
 * Declares, once at class load, that HPE Virtual Connect devices are driven only from their base
 * prompt: enable and configure modes are off and output is not paged. Both Virtual Connect drivers
 * read this one shared object through getInstance.
 */
package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.cli.prompts.base.HpeVirtualConnectPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * HPE Virtual Connect specification
 */
public final class HpeVirtualConnectSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance;

    static {
        instance = new HpeVirtualConnectSpecification().build();
    }

    /**
     * With both modes disabled, no enable, section or configure prompt and no enable or configure
     * command is set here for this family.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.HPE_VIRTUALCONNECT)

                .basePrompt(new HpeVirtualConnectPrompt())

                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
