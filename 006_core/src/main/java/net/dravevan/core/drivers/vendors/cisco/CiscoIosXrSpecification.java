/*
 * Describes the Cisco IOS XR family: only CISCO_IOS_XR is compatible, all four prompt classes are
 * XR-specific, enable and configure use the generic commands, and "--More--" markers are removed
 * from paged output. The object is built once in the static initializer. It is shared through
 * getInstance with the IOS XR backup and discovery drivers.
 */
package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.CiscoIosXrBasePrompt;
import net.dravevan.core.cli.prompts.configure.CiscoIosXrConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.CiscoIosXrEnablePrompt;
import net.dravevan.core.cli.prompts.section.CiscoIosXrSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CiscoIosXrSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance;

    static {
        // Built eagerly when the class loads, so every getInstance call returns the same instance.
        instance = new CiscoIosXrSpecification().build();
    }

    private DeviceFamilySpecification build() {

        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_IOS_XR)
                .basePrompt(new CiscoIosXrBasePrompt())
                .enablePrompt(new CiscoIosXrEnablePrompt())
                .sectionPrompt(new CiscoIosXrSectionPrompt())
                .configurePrompt(new CiscoIosXrConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                //  generic enable mode used
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex(" --More-- {11}")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
