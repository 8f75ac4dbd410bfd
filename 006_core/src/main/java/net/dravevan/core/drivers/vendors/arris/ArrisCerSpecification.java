/*
 * Builds the Arris CER command-line description once, when the class loads. It sets generic
 * prompts, generic enable and configure commands, PRESS_CONTINUE_LINE pagination and a PIPE_PAGE
 * output suffix. It also sets a remover for the paging prompt. getInstance returns that one object
 * to both Arris drivers.
 */
package net.dravevan.core.drivers.vendors.arris;

import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingSuffix;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import static net.dravevan.core.cli.constants.CommonPagination.PRESS_CONTINUE_LINE;
import static net.dravevan.core.cli.constants.DeviceEnableCommand.GENERIC;
import static net.dravevan.core.drivers.definitions.CliPagingUsed.YES;
import static software.pritanor.core_api.shared.DeviceType.ARRIS_CER;

public final class ArrisCerSpecification implements DeviceFamilySpecBuilder {

    /**
     * This is built by the static initializer, so a failure in build() becomes a class
     * initialization error on the first use of the class.
     */
    private static final DeviceFamilySpecification instance = new ArrisCerSpecification().build();

    private DeviceFamilySpecification build() {
        // Only the word "space" is matched case-insensitively; the rest must match exactly. For
        // example, "Press <SPACE> to continue, Q quit, Enter line, ? help\n" followed by 58 or 59
        // spaces and a newline is removed. A blank line of 57 or 60 spaces leaves the whole prompt
        // in place.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(ARRIS_CER)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(YES)
                .pagination(PRESS_CONTINUE_LINE)
                .outputPagingSuffix(CliPagingSuffix.PIPE_PAGE)
                .paginationRemover(PaginationRemoverImpl.builder()
                        // removes the paging prompt line together with the line of spaces that follows it
                        .paginationRegex("Press <(?i)space(?-i)> to continue, .+ (?:step|line), .+help ?\\n {58,59}\\n")
                        .replaceWith("")
                        .build())
                .build();

    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
