/*
 * Builds the single shared specification for the VOSS type. It sets generic prompts for the base,
 * enable, section and configure modes, the generic enable and terminal-configure commands, and one
 * pagination remover rule. The object is built once at class initialization and every getInstance
 * call returns it.
 */
package net.dravevan.core.drivers.vendors.extreme;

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

public final class ExtremeVossSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new ExtremeVossSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover rule is case-insensitive and per line: optional leading blanks, one or more
        // dashes, "More", text up to "(q", text up to "quit)", then 21 spaces or tabs, all of
        // which are deleted. With only 20 trailing blanks the marker stays in the output; with 23,
        // two blanks remain after removal.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.EXTREME_VOSS)

                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?im)^\\h*-+More.+?\\(q.+?quit\\)\\h{21}").replaceWith("")

                        .build())

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
