/*
 * Builds the command-line description of the Araknis switch family once, when the class loads. It
 * sets generic base, enable, section and configure prompts, generic enable and configure commands,
 * and BASIC_MORE_VARIANT_1 pagination with a remover for the paging marker. getInstance hands
 * every caller that same object, and both Araknis drivers read it.
 */
package net.dravevan.core.drivers.vendors.araknis;

import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import static net.dravevan.core.cli.constants.CommonPagination.BASIC_MORE_VARIANT_1;
import static net.dravevan.core.cli.constants.DeviceEnableCommand.GENERIC;
import static net.dravevan.core.drivers.definitions.CliPagingUsed.YES;
import static software.pritanor.core_api.shared.DeviceType.ARAKNIS_SWITCH;

public final class AraknisSwitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * This is created in the static initializer, so an exception thrown by build() surfaces as a
     * class initialization error the first time the class is used.
     */
    private static final DeviceFamilySpecification instance = new AraknisSwitchSpecification().build();

    private DeviceFamilySpecification build() {
        // In the paging regex, multiline mode is on only for the ^, so the marker must start a
        // line. "--More--\n" at a line start is removed, while "x --More--\n" or "--More-- \n"
        // stays in the output.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(ARAKNIS_SWITCH)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(YES)
                .pagination(BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m)--More--\\n")
                        .replaceWith("")
                        .build())
                .build();

    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
