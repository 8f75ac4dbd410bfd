/*
 * Holds one DeviceFamilySpecification for a single switch type, built once when the class
 * initialises and shared through getInstance. It uses the generic base, enable, section and
 * configure prompts and the generic enable and terminal-configure commands. Paging is removed from
 * captured output.
 */
package net.dravevan.core.drivers.vendors.gcom;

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

public final class GcomSwitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built once, so every caller of getInstance shares the same object.
     */
    private static final DeviceFamilySpecification instance = new GcomSwitchSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover regex anchors at a line start, then turns multiline off. It deletes any four
        // characters, the press ENTER hint, four more characters and one or two trailing spaces,
        // and puts nothing in their place.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.GCOM_SWITCH)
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
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m)....press ENTER to next line, CTRL_C to quit, other key to next page....  ?")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
