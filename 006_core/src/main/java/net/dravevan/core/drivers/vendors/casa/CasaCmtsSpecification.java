/*
 * Defines how the Casa CMTS CLI behaves: generic prompts for each mode, the generic enable
 * command, a Casa-specific configure command, and a custom pager with a matching remover. The
 * remover deletes the pager marker from the output. The specification is built once when the class
 * initialises and shared through getInstance.
 */
package net.dravevan.core.drivers.vendors.casa;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliPagination;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CasaCmtsSpecification implements DeviceFamilySpecBuilder {

    /**
     * The pager prompt is described inline as a bare colon line instead of using a shared
     * pagination constant.
     */
    private static final CliPagination PAGINATION = new CliPagination() {
        @Override
        public Pattern getRegex() {
            // (?m)^ anchors at a line start, then (?-m) turns multiline off, so $ matches only at
            // the end of input or before a final newline. The pager is therefore recognised only
            // when a lone ":" line is the last thing received, not a colon line in the middle of
            // output.
            return Pattern.compile("(?m)^(?-m):$");
        }

        @Override
        public boolean requiresValidation() {
            return true;
        }

        @Override
        public String sendToContinue(String submissionSequence) {
            // The submission sequence is ignored, and a single space is always sent to get the
            // next page.
            return " ";
        }

        @Override
        public int getPaginationPriority() {
            return 10;
        }
    };

    /**
     * Must stay below PAGINATION, because static fields initialise in textual order and build
     * reads PAGINATION. Moving this line above it would register a null pager.
     */
    private static final DeviceFamilySpecification instance = new CasaCmtsSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover pattern deletes a lone colon line together with its newline. For example,
        // "line1\n:\nline2" becomes "line1\nline2".
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CASA_CMTS)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.CASA_CMTS)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CasaCmtsSpecification.PAGINATION)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m):\\n")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return CasaCmtsSpecification.instance;
    }
}
