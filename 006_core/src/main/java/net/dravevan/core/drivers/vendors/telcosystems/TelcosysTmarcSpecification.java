/*
 * Builds the one shared DeviceFamilySpecification that both Tmarc drivers get from getInstance. It
 * sets prompts, an enable command with configure mode turned off, and paging. It also defines a
 * custom output terminator and a pagination remover, which both use the '(END)' marker at a line
 * end.
 */
package net.dravevan.core.drivers.vendors.telcosystems;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.prompts.base.TelcosysTmarcBasePrompt;
import net.dravevan.core.cli.prompts.enable.TelcosysTmarcEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class TelcosysTmarcSpecification implements DeviceFamilySpecBuilder {

    /**
     * Terminator for output that stops at an '(END)' marker instead of returning straight to the
     * prompt.
     */
    private static final CliOutputTermination OUTPUT_END_CONFIRM = new CliOutputTermination() {

        @Override
        public Pattern getRegex() {
            // The (?m) flag turns on multiline mode from that point, so '$' matches at any line
            // end. This lets '(END)' end a read even when more text follows it.
            return Pattern.compile("\\(END\\)(?m)$");
        }

        @Override
        public String sendToContinue() {
            // A single space is sent to move past the '(END)' marker.
            return " ";
        }

        @Override
        public boolean continuesToPrompt() {
            return true;
        }

        @Override
        public String getSpecificationName() {
            return TelcosysTmarcSpecification.class.getSimpleName();
        }
    };

    /**
     * Created during class initialisation. OUTPUT_END_CONFIRM is declared above this field, so it
     * is already set when build() reads it; reordering the two would pass null.
     */
    private final static DeviceFamilySpecification instance = new TelcosysTmarcSpecification().build();

    private DeviceFamilySpecification build() {

        // The pagination remover deletes '--More--' followed by exactly eight spaces. It also
        // deletes '(END)' at a line end, which is the same pattern the terminator waits for.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.TELCOSYS_TMARC)
                .basePrompt(new TelcosysTmarcBasePrompt())
                .enablePrompt(new TelcosysTmarcEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.TELCOSYS_TMARC)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .outputTermination(OUTPUT_END_CONFIRM)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--More-- {8}").replaceWith("")
                        .paginationRegex("\\(END\\)(?m)$").replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
