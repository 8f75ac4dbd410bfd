/*
 * Builds the NetScaler device-family description once, when the class loads. It sets the NetScaler
 * prompts, enable mode with the NetScaler enable command, no configure mode and no pagination
 * handling. Both NetScaler drivers obtain this object through getInstance.
 */
package net.dravevan.core.drivers.vendors.citrix;

import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.prompts.base.CitrixNetscalerBasePrompt;
import net.dravevan.core.cli.prompts.enable.CitrixNetscalerEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class NetscalerSpecification implements DeviceFamilySpecBuilder {

    /**
     * Static initialisation runs build exactly once. Every caller of getInstance receives this
     * same instance.
     */
    private static final DeviceFamilySpecification instance = new NetscalerSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CITRIX_NETSCALER)
                .basePrompt(new CitrixNetscalerBasePrompt())
                .enablePrompt(new CitrixNetscalerEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.CITRIX_NETSCALER)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
