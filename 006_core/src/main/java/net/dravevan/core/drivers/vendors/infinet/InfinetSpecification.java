/*
 * Describes the Infinet WANFleX CLI once, for both the Infinet backup and discovery drivers. The
 * device has no enable or configure mode and uses the WANFleX base prompt. Output is paged with
 * the common basic "more" marker, and a remover deletes that marker from collected text. The
 * description is built once and then shared through getInstance.
 */
package net.dravevan.core.drivers.vendors.infinet;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.InfinetWanflexPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class InfinetSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly when the class loads, so every getInstance call returns this same object.
     */
    private static final DeviceFamilySpecification instance = new InfinetSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.INFINET_WANFLEX)
                .basePrompt(new InfinetWanflexPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("\\n-- more --\\n\\n")
                        .replaceWith("")
                        .build())
                .build();
    }


    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
