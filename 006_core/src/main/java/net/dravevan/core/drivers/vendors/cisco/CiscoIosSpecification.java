/*
 * Describes the Cisco IOS router and switch family: the device types covered, the prompt classes,
 * the enable and configure commands, and how "--More--" paging markers are removed. build runs
 * once in the static initializer. getInstance hands out that single object, which both
 * CiscoIosBackupDriver and CiscoIosDiscoveryDriver return from deviceSpecification.
 */
package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.CiscoIosConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.CiscoIosSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CiscoIosSpecification implements DeviceFamilySpecBuilder {
    private static final DeviceFamilySpecification instance;

    static {
        // Built eagerly when the class loads, so every getInstance call returns the same object.
        instance = new CiscoIosSpecification().build();
    }

    private DeviceFamilySpecification build() {

        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_IOS_ROUTER)
                .compatibleDevice(DeviceType.CISCO_IOS_SWITCH)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new CiscoIosSectionPrompt())
                .configurePrompt(new CiscoIosConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                //  generic enable mode used
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex(" --More-- {9}\\nVLAN.+Ports\\n-+ -+ -+ -+\\n")
                        .replaceWith("")
                        .paginationRegex(" --More-- {9}")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
