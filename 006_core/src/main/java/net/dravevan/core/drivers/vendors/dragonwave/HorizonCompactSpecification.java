/*
 * Builds the one shared device family specification for Horizon Compact devices at class load. The
 * backup and discovery drivers get it through a static accessor. The specification has no enable
 * or configure mode and declares paging with an any-key prompt, whose marker line is removed from
 * output.
 */
package net.dravevan.core.drivers.vendors.dragonwave;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.DragonwaveHorizonCompactPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Specification builder that builds specification for the Dragonwave Horizon Compact device family.
 */
public final class HorizonCompactSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built once during class initialization, so every caller of getInstance gets the same object.
     */
    private static final DeviceFamilySpecification instance = new HorizonCompactSpecification().build();

    /**
     * Private because it is only called to set up the static instance.
     */
    private DeviceFamilySpecification build() {
        // The pagination regex matches one or more "<", the prompt text, one or more ">" and the
        // newline, so the whole pager line and its line break are removed.
        return DeviceFamilySpecification.builder()
            .compatibleDevice(DeviceType.DRAGONWAVE_HORIZON_COMPACT)
            .basePrompt(new DragonwaveHorizonCompactPrompt())
            .supportsEnableMode(false)
            .supportsConfigureMode(false)
            .usesPagination(CliPagingUsed.YES)
            .pagination(CommonPagination.ANY_KEY_TO_CONTINUE)
            .paginationRemover(PaginationRemoverImpl.builder()
                .paginationRegex("<+ Press any key to continue >+\\n")
                .replaceWith("")
                .build())
            .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
