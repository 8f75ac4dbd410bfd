/*
 * Builds the shared CLI description of switch family 3: generic prompts, the generic enable
 * command, the FIBERSTORE configure command and a page-and-line style pager with its own remover.
 * getInstance returns the one static object to every driver of this family.
 */
package net.dravevan.core.drivers.vendors.fiberstore;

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

/**
 * Specification for Fiberstore {@link DeviceType#FIBERSTORE_SWITCH_3}
 */
public final class FiberstoreSwitch3Specification implements DeviceFamilySpecBuilder {

    /**
     * Created once during class initialization through a throwaway instance that only reaches the
     * private build method.
     */
    private static final DeviceFamilySpecification instance = new FiberstoreSwitch3Specification().build();

    private DeviceFamilySpecification build() {

        // The remover deletes a pager line holding "---", then "page", then "line", then "---",
        // followed by exactly 69 spaces. Since . does not match newlines, all of it must sit on
        // one line, and a pager with fewer than 69 trailing spaces is left in place.
        return DeviceFamilySpecification.builder()
            .compatibleDevice(DeviceType.FIBERSTORE_SWITCH_3)
            .basePrompt(new GenericBasePrompt())
            .enablePrompt(new GenericEnablePrompt())
            .sectionPrompt(new GenericSectionPrompt())
            .configurePrompt(new GenericConfigurePrompt())

            .supportsEnableMode(true)
            .enableCommand(DeviceEnableCommand.GENERIC)

            .supportsConfigureMode(true)
            .configureCommand(DeviceConfigureCommand.FIBERSTORE)

            .usesPagination(CliPagingUsed.YES)
            .pagination(CommonPagination.PAGE_LINE_QUIT)
            .paginationRemover(PaginationRemoverImpl.builder()
                .paginationRegex("---.+page.+line.+--- {69}").replaceWith("")
                .build())

            .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
