/*
 * Builds the one shared device-family specification for the SLX-OS type. It sets a prompt, no
 * enable or configure mode, pagination, and a terminator for output that ends with an "(END)"
 * line. The specification is created once, when the class is initialized, and getInstance hands
 * out that same object. The terminator answers "(END)" with "q". build() also reads the
 * terminator, so it must be initialized before the instance field.
 */
package net.dravevan.core.drivers.vendors.extreme;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.prompts.base.ExtremeSlxosPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ExtremeSlxosSpecification implements DeviceFamilySpecBuilder {

    /**
     * Matches a line that holds exactly "(END)" and nothing else, so "text (END)" on one line does
     * not match.
     */
    private static final String REGEX_OUTPUT_END_CONFIRM = "(?m)^\\(END\\)$(?-m)";

    private static final CliOutputTermination OUTPUT_END_CONFIRM = new CliOutputTermination() {

        @Override
        public Pattern getRegex() {
            // A new Pattern is compiled on every call, so callers get equal but distinct Pattern
            // objects.
            return Pattern.compile(REGEX_OUTPUT_END_CONFIRM);
        }

        @Override
        public String sendToContinue() {
            return "q";
        }

        @Override
        public boolean continuesToPrompt() {
            return true;
        }

        @Override
        public String getSpecificationName() {
            return ExtremeSlxosSpecification.class.getSimpleName();
        }
    };

    /**
     * Must stay below OUTPUT_END_CONFIRM, because static fields initialize in source order and
     * build() would otherwise read a null terminator.
     */
    private static final DeviceFamilySpecification instance = new ExtremeSlxosSpecification().build();

    private DeviceFamilySpecification build() {
        // The first remover rule deletes every literal "--More--". The second deletes "(END)" at
        // the start of any line plus at most one following newline, so "text\n(END)\n" becomes
        // "text\n".
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.EXTREME_SLXOS)

                .basePrompt(new ExtremeSlxosPrompt())

                .supportsEnableMode(false)
                .supportsConfigureMode(false)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .outputTermination(OUTPUT_END_CONFIRM)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--More--").replaceWith("")
                        .paginationRegex("(?m)^(?-m)\\(END\\)\\n?").replaceWith("")
                        .build())

                .build();
    }

    /**
     * Get the specification instance.
     *
     * @return instance of this specification
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
