/*
 * Describes the Fiberhome CLI family: base, enable, section and configure prompts, the generic
 * enable command, a Fiberhome configure command, a press-to-continue pager, and a regex that cuts
 * the pager hint out of captures. Both enable and configure mode are marked supported, and
 * discovery's phase 2 asks for both. The object is built once at class initialisation and returned
 * by getInstance.
 */
package net.dravevan.core.drivers.vendors.fiberhome;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.FiberhomeBasePrompt;
import net.dravevan.core.cli.prompts.configure.FiberhomeConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.FiberhomeEnablePrompt;
import net.dravevan.core.cli.prompts.section.FiberhomeSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class FiberhomeSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new FiberhomeSpecification().build();

    /**
     * The pager regex turns multiline on only for ^, so a hint must begin a line, optionally after
     * spaces and dashes, as in '  --Press SPACE to continue, Q to stop--'. Because . stops at line
     * breaks, the whole hint must fit on one line, and its newline is left in place.
     */
    private DeviceFamilySpecification build() {

        //@formatter:off

        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.FIBERHOME)
                .basePrompt(new FiberhomeBasePrompt())
                .enablePrompt(new FiberhomeEnablePrompt())
                .sectionPrompt(new FiberhomeSectionPrompt())
                .configurePrompt(new FiberhomeConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.FIBERHOME)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.PRESS_CONTINUE_ABORT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m)\\h*\\-*Press.+?continue.+to stop\\-*\\h*") //common paging hint regex
                        .replaceWith("")
                        .build())
                .build();

        //@formatter:on
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
