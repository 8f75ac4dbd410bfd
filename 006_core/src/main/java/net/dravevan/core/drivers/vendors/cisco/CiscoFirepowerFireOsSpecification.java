/*
 * Builds, once, the specification for Firepower devices running Fire OS. Three device types share
 * this single instance, which getInstance returns.
 */
package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.prompts.base.CiscoFireLinuxosPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CiscoFirepowerFireOsSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new CiscoFirepowerFireOsSpecification().build();

    private DeviceFamilySpecification build() {
        // Only the Fire Linux OS base prompt is set. With enable and configure modes off and
        // pagination unused, no other prompts, commands or remover are configured.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_FIREPOWER_FIRE_OS_VMWARE)
                .compatibleDevice(DeviceType.CISCO_FIREPOWER_FIRE_OS_AWS)
                .compatibleDevice(DeviceType.CISCO_FIREPOWER_FIRE_OS)
                .basePrompt(new CiscoFireLinuxosPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
