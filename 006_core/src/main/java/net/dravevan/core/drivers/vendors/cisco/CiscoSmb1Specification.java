/*
 * Builds the shared device-family description for the first Cisco small-business switch type. It
 * sets the generic base, enable, section and configure prompts, the generic enable and
 * configure-terminal commands, and the More/Quit/line pagination style together with the regex
 * that removes it.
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

public final class CiscoSmb1Specification implements DeviceFamilySpecBuilder {

    /**
     * Built once at class load. Both the backup and discovery drivers for this family return this
     * same object.
     */
    private static final DeviceFamilySpecification instance = new CiscoSmb1Specification().build();

    private DeviceFamilySpecification build() {
        // The pagination regex requires "More", "Quit" and "line" on one line, because "." does
        // not cross newlines. After that it needs a newline, a line of at least 15 spaces, and a
        // newline. The whole match is replaced with nothing.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_SMB_VAR1)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT_LINE)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("More.+Quit.+line.+\\n {15,}\\n")
                                .replaceWith("")
                                .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
