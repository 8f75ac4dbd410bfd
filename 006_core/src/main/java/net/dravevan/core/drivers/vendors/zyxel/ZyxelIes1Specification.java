/*
 * Describes the ZyxelIes1 CLI for its drivers: the generic prompts, entry to enable and configure
 * modes through generic commands, and a page/continue/quit pager with its removal rule. The object
 * is built once when the class is initialized and is returned by getInstance.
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

public final class ZyxelIes1Specification implements DeviceFamilySpecBuilder {

    /**
     * Assigned in the static block, so it is ready before the drivers ask for it.
     */
    private static final DeviceFamilySpecification instance;

    static {
        instance = new ZyxelIes1Specification().build();
    }

    /**
     * Private, so only the static initializer calls it.
     */
    private DeviceFamilySpecification build() {
        // Configure mode uses the GENERIC command rather than a terminal variant. The remover
        // deletes a line made of dashes, then 'more', 'page', 'quit' and 'ESC' in that order, plus
        // trailing spaces and an optional newline. Each '.+' stays on one line, so the whole pager
        // text must sit on a single line.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ZYXEL_IES_CHASSIS_1)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)

                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.PAGE_CONTINUE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder().paginationRegex("-+ ?more.+page.+quit.+ESC *\\n?").replaceWith("").build())

                .build();
    }

    /**
     * Returns the same instance on every call.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
