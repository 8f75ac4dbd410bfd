/*
 * Builds once, at class initialization, the single Turris Linux family specification shared by the
 * backup and discovery drivers. It declares one compatible type, the Turris prompt, no enable or
 * configure mode, and no pagination.
 */
package net.dravevan.core.drivers.vendors.turris;

import net.dravevan.core.cli.prompts.base.TurrisLinuxPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Turris Linux device family specification builder.
 */
public final class TurrisLinuxSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly in the static initializer, so getInstance returns this same object on every
     * call.
     */
    private static final DeviceFamilySpecification instance = new TurrisLinuxSpecification()
            .build();

    /**
     * Builds the specification with all the required parts.
     *
     * @return specification definition
     */
    private DeviceFamilySpecification build() {

        // With pagination set to NO, no pagination pattern, paging suffix or remover is given.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.TURRIS_OS)

                .basePrompt(new TurrisLinuxPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)

                .usesPagination(CliPagingUsed.NO)

                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
