/*
 * Builds the shared device-family description for the second Cisco small-business switch type. It
 * uses the generic prompts, enable and configure-terminal commands, and the first basic "--More--"
 * pagination variant, with a regex that deletes those markers from captured output.
 */
package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CiscoSmb2Specification implements DeviceFamilySpecBuilder {

    /**
     * Built once at class load and returned to both drivers of this family by getInstance.
     */
    private static final DeviceFamilySpecification instance = new CiscoSmb2Specification().build();

    private DeviceFamilySpecification build() {
        // Differs from the first family's specification only in device type, pagination style and
        // removal regex. The regex matches "--More--", any trailing spaces and the newline, and
        // replaces them with nothing, so "a\n--More--  \nb" becomes "a\nb".
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_SMB_VAR2)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("--More-- *?\\n")
                                .replaceWith("")
                                .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
