/*
 * Builds the single shared specification for Vigor routers once at class load and exposes it
 * through a static accessor. It declares a generic base prompt, no enable or configure mode and no
 * paging, so no pagination remover is set.
 */
package net.dravevan.core.drivers.vendors.draytek;

import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class DraytekVigorSpecification implements DeviceFamilySpecBuilder {

    /**
     * Created during class initialization, so every caller of getInstance gets the same instance.
     */
    private static final DeviceFamilySpecification instance = new DraytekVigorSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
            .compatibleDevice(DeviceType.DRAYTEK_VIGOR)
            .basePrompt(new GenericBasePrompt())
            .supportsEnableMode(false)
            .supportsConfigureMode(false)
            .usesPagination(CliPagingUsed.NO)
            .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
