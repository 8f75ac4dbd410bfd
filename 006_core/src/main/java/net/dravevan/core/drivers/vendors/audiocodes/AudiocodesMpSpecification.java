/*
 * Builds once the MP specification: a dedicated base prompt, with no enable mode, no configure
 * mode and no paging. For that reason no enable, configure or pagination settings are supplied.
 */
package net.dravevan.core.drivers.vendors.audiocodes;

import net.dravevan.core.cli.prompts.base.AudiocodesMpPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class AudiocodesMpSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly at class load, and getInstance hands this same object to both MP drivers.
     */
    private static final DeviceFamilySpecification instance = new AudiocodesMpSpecification().build();

    /**
     * Audiocodes MP series driver
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.AUDIOCODES_MP)
                .basePrompt(new AudiocodesMpPrompt())

                .supportsEnableMode(false)
                .supportsConfigureMode(false)

                .usesPagination(CliPagingUsed.NO)

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
