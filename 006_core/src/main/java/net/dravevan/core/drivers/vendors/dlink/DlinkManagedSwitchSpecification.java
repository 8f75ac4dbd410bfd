/*
 * Builds the managed-switch family description once, at class load, and returns that object from
 * getInstance. It reuses the generic base, enable, section and configure prompts, the GENERIC
 * enable command and the GENERIC_TERMINAL configure command. Paging uses QUIT_PAGE_ALL, with a
 * remover for the pager line.
 */
package net.dravevan.core.drivers.vendors.dlink;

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

/**
 * D-Link managed switches with the industry-standard CLI ("Switch>", "Switch#", "Switch(config)#"),
 * paging like the xStack CLI.
 */
public final class DlinkManagedSwitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * Both managed-switch drivers read this one instance.
     */
    private static final DeviceFamilySpecification instance = new DlinkManagedSwitchSpecification().build();

    private DeviceFamilySpecification build() {
        // In multiline mode the remover deletes a whole pager line: leading spaces, then "CTRL+C",
        // "Quit", "Next Page" and "All" in that order, then trailing spaces and the newline or end
        // of input. A pager on the last line therefore goes too, e.g. "CTRL+C ESC q Quit SPACE n
        // Next Page ENTER Next Entry a All\n" becomes empty.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.DLINK_MANAGED_SWITCH)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.QUIT_PAGE_ALL)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^\\h*CTRL\\+C.+Quit.+Next Page.+All\\h*(?:\\n|$)")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
