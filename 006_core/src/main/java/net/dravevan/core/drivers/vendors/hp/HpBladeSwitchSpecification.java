/*
 * Builds, once at class load, the HP Blade Switch specification that both of its drivers share. It
 * declares only a base prompt, with enable and configure modes unsupported, and sets how the
 * 'Press q to quit' paging banner is removed. getInstance returns that single object.
 */
package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.HpBladeSwitchPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * HP Blade Switch specification
 *
 */
public final class HpBladeSwitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built eagerly through a throwaway instance, because build is an instance method.
     */
    private static final DeviceFamilySpecification instance = new HpBladeSwitchSpecification().build();


    /**
     * The remover deletes 'Press q to quit, any other key to continue' followed by exactly 42
     * spaces. No newline is consumed, and a banner with a different number of trailing spaces
     * stays in the output.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.HP_BLADE_SWITCH)
                .basePrompt(new HpBladeSwitchPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.TO_QUIT_TO_CONTINUE)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("Press q to quit, any other key to continue {42}")
                        .replaceWith("")
                        .build())
                .build();
    }

    /**
     * Returns the same instance for every caller.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
