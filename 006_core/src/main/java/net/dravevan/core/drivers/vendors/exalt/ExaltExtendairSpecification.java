/*
 * Builds, once at class initialisation, the DeviceFamilySpecification that both Exalt drivers read
 * through getInstance. It has only the EXALT_EXTENDAIR type and one base prompt. Enable mode,
 * configure mode and pagination are all switched off, so no enable command or pagination remover
 * is set.
 */
package net.dravevan.core.drivers.vendors.exalt;

import net.dravevan.core.cli.prompts.base.ExaltExtendairPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ExaltExtendairSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new ExaltExtendairSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.EXALT_EXTENDAIR)
                .basePrompt(new ExaltExtendairPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() { return instance; }
}
