/*
 * Describes the metro switch CLI: generic prompts, a generic enable command, a terminal-style
 * configure command, and a line/quit/page pager with its removal rule. It is built once when the
 * class is initialized and returned by getInstance.
 */
package net.dravevan.core.drivers.vendors.zyxel;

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

public final class ZyxelMetroSwitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * Assigned in the static block, so it is ready before the drivers call getInstance.
     */
    private static final DeviceFamilySpecification instance;

    static {
        instance = new ZyxelMetroSwitchSpecification().build();
    }

    /**
     * Private, so the only build happens during class initialization.
     */
    private DeviceFamilySpecification build() {
        // The remover deletes a run of dots, then text containing 'line', 'quit' and 'page' in
        // that order, then another run of dots. Unlike the other specifications, it removes no
        // newline, so the line that held the pager stays in the output.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ZYXEL_METRO_SWITCH)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)

                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.LINE_QUIT_PAGE)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("\\.++.+?line.+?quit.+?page.+?\\.++").replaceWith("")
                                .build())
                .build();
    }

    /**
     * Returns the same instance on every call.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
