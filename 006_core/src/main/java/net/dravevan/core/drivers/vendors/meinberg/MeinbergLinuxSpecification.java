/*
 * Holds one Meinberg LANTIME family description, built at class initialisation. It sets the
 * Meinberg Linux base and enable prompts and the generic Linux enable command, with configure mode
 * and paging both turned off. getInstance always returns this same object, which both Meinberg
 * drivers use.
 */
package net.dravevan.core.drivers.vendors.meinberg;

import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.prompts.base.MeinbergLinuxBasePrompt;
import net.dravevan.core.cli.prompts.enable.MeinbergLinuxEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class MeinbergLinuxSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new MeinbergLinuxSpecification().build();

    /**
     * Only the static field calls this. No section or configure prompt is set, which matches
     * supportsConfigureMode(false).
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.LANTIME)
                .basePrompt(new MeinbergLinuxBasePrompt())
                .enablePrompt(new MeinbergLinuxEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.LINUX_GENERIC)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
