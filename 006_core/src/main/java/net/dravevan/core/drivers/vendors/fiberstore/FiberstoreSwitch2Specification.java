/*
 * Builds the shared CLI description of switch family 2. It differs from family 1 in its own
 * section and configure prompts, the FIBERSTORE configure command and a pagination remover tuned
 * to the marker's trailing spaces. getInstance hands every caller the one static object.
 */
package net.dravevan.core.drivers.vendors.fiberstore;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.FiberstoreSwitch2ConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.FiberstoreSwitch2SectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Specification for Fiberstore {@link DeviceType#FIBERSTORE_SWITCH_2}
 */
public final class FiberstoreSwitch2Specification implements DeviceFamilySpecBuilder {

    /**
     * Created once at class initialization through a throwaway instance that only reaches the
     * private build method.
     */
    private static final DeviceFamilySpecification instance = new FiberstoreSwitch2Specification().build();

    private DeviceFamilySpecification build() {

        // Both remover regexes need "--More--" followed by exactly nine spaces. The first matches
        // at a line start with at most one space before the marker. The second matches anywhere
        // after one space, so "abc --More--         def" becomes "abcdef". A marker at a line
        // start with no space before it is caught only by the first.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.FIBERSTORE_SWITCH_2)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())

                .sectionPrompt(new FiberstoreSwitch2SectionPrompt())
                .configurePrompt(new FiberstoreSwitch2ConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)

                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.FIBERSTORE)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover( PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m) ?--More-- {9}").replaceWith("")
                        .paginationRegex(" --More-- {9}").replaceWith("")
                        .build())

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
