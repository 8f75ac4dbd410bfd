/*
 * Builds the single shared XOS specification with its own base prompt, no enable or configure
 * mode, and a remover for the "Press <SPACE> to continue or <Q> to quit:" pager text. It is built
 * once at class initialization and returned by getInstance.
 */
package net.dravevan.core.drivers.vendors.extreme;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.ExtremeXosPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ExtremeXosSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new ExtremeXosSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover deletes the pager text plus at most one following space and one newline. The
        // match is case-sensitive, so "press <space>..." is left in place.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.EXTREME_XOS)
                .basePrompt(new ExtremeXosPrompt())

                .supportsEnableMode(false)
                .supportsConfigureMode(false)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.CONTINUE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("Press <SPACE> to continue or <Q> to quit: ?\\n?").replaceWith("")

                        .build())

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
