/*
 * Builds the one description of the Extremeware CLI family that the drivers use. It covers the
 * device type, the base prompt, no enable or configure mode, and a continue/quit pager whose
 * prompt line is cut out of captured output. The specification is built once when the class
 * initialises, and every getInstance call returns that same object.
 */
package net.dravevan.core.drivers.vendors.extreme;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.ExtremewarePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ExtremewareSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly during static initialisation, so an exception from the builder surfaces as a
     * class initialisation error on first use.
     */
    private static final DeviceFamilySpecification instance = new ExtremewareSpecification().build();

    /**
     * Apart from escaping, the pager regex is literal and ends in \n directly after the colon, so
     * a pager line ending in \r\n, or with no newline, stays in the output.
     */
    private DeviceFamilySpecification build() {

        //@formatter:off

        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.EXTREMEWARE)
                .basePrompt(new ExtremewarePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.CONTINUE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("Press <SPACE> to continue or <Q> to quit:\\n")
                        .replaceWith("")
                        .build())
                .build();

        //@formatter:on
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
