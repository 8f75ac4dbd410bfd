/*
 * Builds, once at class load, a minimal specification for this device family and shares it with
 * its backup and discovery drivers. It sets only a generic base prompt, with no enable or
 * configure mode and no pagination. For that reason no enable, section or configure prompt and no
 * pagination remover is given.
 */
package net.dravevan.core.drivers.vendors.firebrick;

import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Firebrick specification
 */
public final class FirebrickSpecification implements DeviceFamilySpecBuilder {
    private static final DeviceFamilySpecification instance;

    static {
        instance = new FirebrickSpecification().build();
    }

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.FIREBRICK)
                .basePrompt(new GenericBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();

    }

    /**
     * Returns the one instance built by the static initializer.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }


}
