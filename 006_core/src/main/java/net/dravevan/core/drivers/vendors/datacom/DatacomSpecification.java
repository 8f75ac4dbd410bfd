/*
 * Builds the one DeviceFamilySpecification for Datacom DmOS devices, which both Datacom drivers
 * read through getInstance. It sets generic base and enable prompts, enable mode with the Datacom
 * enable command, no configure mode, and "--More--"-style paging. It also adds an output
 * terminator for a line that is only "(END)". The pagination remover deletes both the "--More--"
 * and "(END)" markers from the captured text.
 */
package net.dravevan.core.drivers.vendors.datacom;

import java.util.regex.Pattern;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.interaction.interfaces.CliOutputTermination;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class DatacomSpecification implements DeviceFamilySpecBuilder {

    /**
     * Anonymous CliOutputTermination. Its answers are fixed: the "(END)" regex, a single space to
     * send, continuesToPrompt true, and this class's simple name as the specification name.
     */
    private static final CliOutputTermination OUTPUT_END_CONFIRM = new CliOutputTermination() {
        @Override
        public Pattern getRegex() {
            // (?m) makes ^ and $ match at line boundaries, so only a line holding nothing but
            // "(END)" matches. (?-m) switches multiline off again for anything after it. A new
            // Pattern is compiled on every call.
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
            return DatacomSpecification.class.getSimpleName();
        }
    };

    /**
     * Built once when the class initialises, so every getInstance call returns this same object.
     */
    private static final DeviceFamilySpecification instance = new DatacomSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.DATACOM_DMOS)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.DATACOM)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .outputTermination(OUTPUT_END_CONFIRM)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--[Mm]ore--|\\(END\\)")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
