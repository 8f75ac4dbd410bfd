/*
 * Builds the one device-family specification for DELL_OS10 when the class initialises. The OS10
 * backup and discovery drivers both return it from deviceSpecification(). The private build()
 * combines generic prompts, the generic enable and configure commands, and a pagination setup
 * whose remover deletes the more-marker from captured text. getInstance() only hands out the
 * stored result.
 */
package net.dravevan.core.drivers.vendors.dell;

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

public final class DellOs10Specification implements DeviceFamilySpecBuilder {

    /**
     * Created eagerly through a temporary instance of this class, so every caller of getInstance()
     * receives the same object and the builder runs only once.
     */
    private static final DeviceFamilySpecification instance = new DellOs10Specification().build();

    private DeviceFamilySpecification build() {
        // The remover pattern "--[Mm]ore--" matches "--More--" or "--more--" and replaces it with
        // an empty string. Other capitalisations, such as "--MORE--", stay in the output.
        return DeviceFamilySpecification
                .builder()
                .compatibleDevice(DeviceType.DELL_OS10)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)

                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("--[Mm]ore--")
                                .replaceWith("")
                                .build()
                )

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
