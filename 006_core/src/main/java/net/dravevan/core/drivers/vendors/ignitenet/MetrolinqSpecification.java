/*
 * Declares the Metrolinq CLI as one specification built at class load and shared through
 * getInstance by both Metrolinq drivers. It sets a single base prompt, no enable or configure
 * mode, and no paging.
 */
package net.dravevan.core.drivers.vendors.ignitenet;

import lombok.Getter;

import net.dravevan.core.cli.prompts.base.IgnitenetMetrolinqPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class MetrolinqSpecification implements DeviceFamilySpecBuilder {

    @Getter
    private static final DeviceFamilySpecification instance = new MetrolinqSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.IGNITENET_METROLINQ)

                .basePrompt(new IgnitenetMetrolinqPrompt())

                .supportsEnableMode(false)
                .supportsConfigureMode(false)

                .usesPagination(CliPagingUsed.NO)
                .build();
    }
}
