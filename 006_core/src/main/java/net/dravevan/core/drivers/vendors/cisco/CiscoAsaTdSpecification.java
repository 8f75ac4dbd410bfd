/*
 * Builds the specification for Cisco ASA on Firepower Threat Defense, exposed through an explicit
 * static getInstance. The ASA TD backup and discovery drivers both use it. It pairs the Fire Linux
 * OS base prompt with ASA TD specific enable and configure prompts and the CISCO_ASATD commands.
 */
package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.prompts.base.CiscoFireLinuxosPrompt;
import net.dravevan.core.cli.prompts.configure.CiscoAsaTdConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.CiscoAsaTdEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CiscoAsaTdSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new CiscoAsaTdSpecification().build();

    private DeviceFamilySpecification build() {
        // Pagination is declared as not used, so, unlike the ASA specification, no pagination
        // constant or remover is configured.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_ASA_FIREPOWER_TD)
                .basePrompt(new CiscoFireLinuxosPrompt())
                .enablePrompt(new CiscoAsaTdEnablePrompt())
                .configurePrompt(new CiscoAsaTdConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.CISCO_ASATD)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.CISCO_ASATD)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
