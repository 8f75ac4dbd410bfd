/*
 * Builds, once at class initialisation, the shared DeviceFamilySpecification for Exablaze Fusion
 * switches, and getInstance returns it unchanged. It sets vendor-specific base and enable prompts
 * with the Exablaze enable command and declares no configure mode. For paging, output commands get
 * the PIPE_MORE suffix, pages are recognised by BASIC_MORE_VARIANT_1, and the remover cleans pager
 * leftovers from the captured text.
 */
package net.dravevan.core.drivers.vendors.exablaze;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.ExablazeFusionBasePrompt;
import net.dravevan.core.cli.prompts.enable.ExablazeFusionEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingSuffix;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ExablazeFusionSpecification implements DeviceFamilySpecBuilder {
    private static final DeviceFamilySpecification instance = new ExablazeFusionSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder().compatibleDevice(DeviceType.EXABLAZE_SWITCH)
                .basePrompt(new ExablazeFusionBasePrompt())
                .enablePrompt(new ExablazeFusionEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.EXABLAZE)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .outputPagingSuffix(CliPagingSuffix.PIPE_MORE)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--More-- \\n {1,20}\\n")
                        .replaceWith("")
                        .build())
                .build();
    }


    public static DeviceFamilySpecification getInstance() { return instance; }
}
