/*
 * Builds the Ciena SAOS device family specification once, at class initialisation. The SAOS backup
 * and discovery drivers share it through the static getInstance that Lombok generates for the
 * field. The family has only a base prompt, with enable and configure modes switched off, and it
 * uses paginated output.
 */
package net.dravevan.core.drivers.vendors.ciena;

import lombok.Getter;
import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.CienaPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CienaSaosSpecification implements DeviceFamilySpecBuilder {

    @Getter
    private static final DeviceFamilySpecification instance = new CienaSaosSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover matches dashes, 'More', dashes, at least one space and a newline, followed
        // by a line of spaces only. For example, '--More-- \n   \n' is replaced with an empty
        // string.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CIENA_SAOS)
                .basePrompt(new CienaPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("-+More-+ +\\n *\\n")
                        .replaceWith("")
                        .build())
                .build();
    }
}
