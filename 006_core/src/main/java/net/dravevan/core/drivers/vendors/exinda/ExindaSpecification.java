/*
 * Builds the single DeviceFamilySpecification for the Exinda CLI: generic prompts, the GENERIC
 * enable and GENERIC_TERMINAL configure commands, paging with numbered line markers, a numbered
 * end marker as output termination, and a regex that strips those markers from collected output.
 * The instance is created once when the class loads, and every caller of getInstance gets that
 * same object.
 */
package net.dravevan.core.drivers.vendors.exinda;

import net.dravevan.core.cli.constants.CommonOutputTermination;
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

public final class ExindaSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly in the static initialiser, so build runs once per class loader and getInstance
     * needs no locking.
     */
    private static final DeviceFamilySpecification instance = new ExindaSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.EXINDA)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.LINE_WITH_NUMBER)
                .outputTermination(CommonOutputTermination.LINE_WITH_NUMBER_END)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("lines \\d+?-\\d+?\\h?(?:\\/\\d+\\h\\(END\\)\\h)?\\n")
                                .replaceWith("")
                                .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
