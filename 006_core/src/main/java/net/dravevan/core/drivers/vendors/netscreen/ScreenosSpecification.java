/*
 * Builds the one shared ScreenOS CLI description used by both ScreenOS drivers. It has a single
 * base prompt, no enable or configure mode, and "--- more ---" paging.
 */
package net.dravevan.core.drivers.vendors.netscreen;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.ScreenosPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ScreenosSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance =
            new ScreenosSpecification().build();

    /**
     * Both device types are listed, matching the two types the discovery result builder can
     * report. The remover deletes "--- more ---" followed by exactly 14 spaces; other spacing is
     * not matched.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.JUNIPER_NETSCREEN)
                .compatibleDevice(DeviceType.SCREENOS)
                .basePrompt(new ScreenosPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--- more --- {14}")
                        .replaceWith("")
                        .build())
                .build();
    }

    /**
     * Returns the same instance on every call.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
