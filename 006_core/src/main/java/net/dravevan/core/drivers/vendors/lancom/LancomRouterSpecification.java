/*
 * Builds, once at class load, the DeviceFamilySpecification for LANCOM_ROUTER devices. It sets
 * only a base prompt, no enable or configure mode and no pagination, so no pagination remover is
 * given. The router backup and discovery drivers both return this instance.
 */
package net.dravevan.core.drivers.vendors.lancom;

import net.dravevan.core.cli.prompts.base.LancomRouterPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class LancomRouterSpecification implements DeviceFamilySpecBuilder {

    /**
     * Static and eagerly built, so getInstance returns this same object each time.
     */
    private static final DeviceFamilySpecification instance = new LancomRouterSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.LANCOM_ROUTER)
                .basePrompt(new LancomRouterPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
