/*
 * Builds the shared DeviceFamilySpecification that BROCADE_NOS drivers get from getInstance. It
 * sets generic base, enable, section and configure prompts plus the generic enable and
 * configure-terminal commands. It registers OUTPUT_END_CONFIRM, whose methods give the "(END)"
 * line pattern, the space to send and that the prompt follows. Its pagination remover deletes the
 * pager marker and that "(END)" line.
 */
package net.dravevan.core.drivers.vendors.brocade;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class BrocadeNosSpecification implements DeviceFamilySpecBuilder {

    // Output ending in an "(END)" line needs a space to get back to the prompt
    private static final CliOutputTermination OUTPUT_END_CONFIRM = new CliOutputTermination() {
        @Override
        public Pattern getRegex() {
            // The ^ and $ sit inside (?m), so they match line boundaries: a line holding only
            // "(END)" matches, but "(END)" inside other text does not.
            return Pattern.compile("(?m)^\\(END\\)$(?-m)");
        }

        @Override
        public String sendToContinue() {
            return " ";
        }

        @Override
        public boolean continuesToPrompt() {
            return true;
        }

        @Override
        public String getSpecificationName() {
            // Returns this specification's simple class name, tying the termination to this
            // family.
            return BrocadeNosSpecification.class.getSimpleName();
        }
    };

    /**
     * Static fields initialise in textual order, so build() runs after OUTPUT_END_CONFIRM is set.
     * Placing this line above it would hand null to outputTermination.
     */
    private final static DeviceFamilySpecification instance = new BrocadeNosSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.BROCADE_NOS)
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
                .outputTermination(OUTPUT_END_CONFIRM)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--More--(?: {8})?")
                        .replaceWith("")
                        .paginationRegex("(?m)^(?-m)\\(END\\)\\n")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
