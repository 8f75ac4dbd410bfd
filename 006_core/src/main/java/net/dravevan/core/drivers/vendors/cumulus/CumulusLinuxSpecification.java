/*
 * Builds one shared DeviceFamilySpecification for CUMULUS_LINUX devices, read by the Cumulus
 * backup and discovery drivers. It sets the Cumulus base and enable prompts. Enable mode is
 * entered with the LINUX_GENERIC command, configure mode is not supported, and paging is marked as
 * unused.
 */
package net.dravevan.core.drivers.vendors.cumulus;

import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.prompts.base.CumulusLinuxBasePrompt;
import net.dravevan.core.cli.prompts.enable.CumulusLinuxEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CumulusLinuxSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built once when the class loads and returned unchanged by every getInstance call.
     */
    private static final DeviceFamilySpecification instance = new CumulusLinuxSpecification().build();

    /**
     * No section or configure prompt is set, which fits supportsConfigureMode(false). No
     * pagination handler is set either, since paging is CliPagingUsed.NO.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CUMULUS_LINUX)
                // -> PROMPTS
                .basePrompt(new CumulusLinuxBasePrompt())
                .enablePrompt(new CumulusLinuxEnablePrompt())
                // <- PROMPTS

                // -> MODES
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.LINUX_GENERIC)
                .supportsConfigureMode(false)
                // <- MODES

                // -> PAGINATION:
                .usesPagination(CliPagingUsed.NO)
                // <- PAGINATION

                .build();
    }

    /**
     * Returns the shared instance without rebuilding it.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
