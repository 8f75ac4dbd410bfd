/*
 * Builds the SonicOS device family specification once, when the class loads, and hands out that
 * single instance through getInstance. The family has only a base prompt, with enable and
 * configure modes switched off. It uses paging, and the remover deletes each "--MORE--" marker
 * from the collected output by replacing it with an empty string.
 */
package net.dravevan.core.drivers.vendors.sonicwall;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.SonicosPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class SonicosSpecification implements DeviceFamilySpecBuilder {
    /**
     * Both the backup and the discovery driver read this shared instance; build is private, so no
     * other instance is made.
     */
    private static final DeviceFamilySpecification instance = new SonicosSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification
                .builder()
                .compatibleDevice(DeviceType.SONICWALL)
                .basePrompt(new SonicosPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(
                        PaginationRemoverImpl
                                .builder()
                                .paginationRegex("--MORE--")
                                .replaceWith("")
                                .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
