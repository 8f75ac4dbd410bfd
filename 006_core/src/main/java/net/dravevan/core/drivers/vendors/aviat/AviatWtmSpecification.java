/*
 * Builds once the Aviat WTM specification. It uses generic prompts, the generic enable command and
 * a WTM configure command. Paging comes with two extras: an output terminator for the "(END)"
 * screen, answered with a space, and a remover that deletes both "--More--" and "(END)" markers.
 */
package net.dravevan.core.drivers.vendors.aviat;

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

public final class AviatWtmSpecification implements DeviceFamilySpecBuilder {

    /**
     * Must be declared above instance, because static fields initialise in text order and build()
     * would otherwise read this as null.
     */
    private static final CliOutputTermination OUTPUT_END_CONFIRM = new CliOutputTermination() {
        @Override
        public Pattern getRegex() {
            // (?m) lets ^ match at any line start, and (?-m) turns that off again. A new Pattern
            // is compiled on every call.
            return Pattern.compile("(?m)^\\(END\\)(?:$)?(?-m)");
        }

        @Override
        public String sendToContinue() {
            // A single space is the text sent to continue past the "(END)" screen.
            return " ";
        }

        @Override
        public boolean continuesToPrompt() {
            return true;
        }

        @Override
        public String getSpecificationName() {
            return AviatWtmSpecification.class.getSimpleName();
        }
    };

    /**
     * Built eagerly after OUTPUT_END_CONFIRM, and getInstance returns this same object to every
     * caller.
     */
    private static final DeviceFamilySpecification instance = new AviatWtmSpecification().build();

    /**
     * Aviat WTM driver
     */
    private DeviceFamilySpecification build() {
        // Each paginationRegex pairs with the replaceWith that follows it. "--More--" or
        // "--more--" at a line start becomes empty text. "(END)" at a line start is removed along
        // with one following newline, if present, so no blank line remains.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.AVIAT_WTM)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.AVIAT_WTM)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .outputTermination(OUTPUT_END_CONFIRM)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m)--[Mm]ore--")
                        .replaceWith("")

                        .paginationRegex("(?m)^(?-m)\\(END\\)\\n?")
                        .replaceWith("")
                        .build()
                )

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
