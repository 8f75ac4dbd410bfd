/*
 * Describes the ePMP CLI as a single-mode shell, with only a generic base prompt, no enable or
 * configure mode and no paging. It is built once at class initialisation and shared through
 * getInstance.
 */
package net.dravevan.core.drivers.vendors.cambium;

import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CambiumEpmpSpecification implements DeviceFamilySpecBuilder {

    /**
     * Created once during class initialisation, and the ePMP backup and discovery drivers both
     * return this same object.
     */
    private static final DeviceFamilySpecification instance = new CambiumEpmpSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CAMBIUM_EPMP)
                .basePrompt(new GenericBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return CambiumEpmpSpecification.instance;
    }
}
