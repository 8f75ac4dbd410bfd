/*
 * Defines the single shared CLI specification for VyOS, which both the backup and discovery
 * drivers read. It sets the base and enable prompts, enable mode and its command, and disables
 * configure mode. It also sets the paging suffix and how "--More--" markers are removed from
 * output, with values matching the Vyatta specification apart from the prompts and enable command.
 */
package net.dravevan.core.drivers.vendors.vyos;

import lombok.Getter;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.VyosBasePrompt;
import net.dravevan.core.cli.prompts.enable.VyosEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingSuffix;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class VyosSpecification implements DeviceFamilySpecBuilder {
    @Getter
    private static final DeviceFamilySpecification instance = new VyosSpecification().build();

    /**
     * The pagination remover deletes "--More--", an optional single space and the following
     * newline. For example, "x\n--More--\ny" becomes "x\ny".
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification
                .builder()
                .compatibleDevice(DeviceType.VYOS)

                .basePrompt(new VyosBasePrompt())
                .enablePrompt(new VyosEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.VYOS)

                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .outputPagingSuffix(CliPagingSuffix.PIPE_MORE)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder().paginationRegex("--More-- ?\\n").replaceWith("").build())

                .build();
    }
}
