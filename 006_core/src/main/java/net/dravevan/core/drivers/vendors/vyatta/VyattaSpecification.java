/*
 * Defines the single shared CLI specification for Vyatta, which both the backup and discovery
 * drivers read. It sets the base and enable prompts, enable mode and its command, and disables
 * configure mode. It also sets the paging suffix appended to commands and how "--More--" markers
 * are removed from output.
 */
package net.dravevan.core.drivers.vendors.vyatta;

import lombok.Getter;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.VyattaBasePrompt;
import net.dravevan.core.cli.prompts.enable.VyattaEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingSuffix;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class VyattaSpecification implements DeviceFamilySpecBuilder {
    @Getter
    private static final DeviceFamilySpecification instance = new VyattaSpecification().build();

    /**
     * The pagination remover deletes "--More--", an optional single space and the newline after
     * it. For example, "a\n--More-- \nb" becomes "a\nb".
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification
                .builder()
                .compatibleDevice(DeviceType.VYATTA)

                .basePrompt(new VyattaBasePrompt())
                .enablePrompt(new VyattaEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.VYATTA)

                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .outputPagingSuffix(CliPagingSuffix.PIPE_MORE)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder().paginationRegex("--More-- ?\\n").replaceWith("").build())

                .build();
    }
}
