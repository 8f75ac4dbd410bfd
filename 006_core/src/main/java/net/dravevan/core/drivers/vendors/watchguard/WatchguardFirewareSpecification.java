/*
 * Builds one shared DeviceFamilySpecification for DeviceType.WATCHGUARD_FIREWARE and returns it
 * through getInstance. The family uses WatchguardFirewarePrompt as its base prompt and declares no
 * enable mode, no configure mode and no CLI paging. For that reason no enable or configure
 * commands and no pagination remover are set.
 */
package net.dravevan.core.drivers.vendors.watchguard;

import net.dravevan.core.cli.prompts.base.WatchguardFirewarePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class WatchguardFirewareSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built once during class initialisation, and every caller of getInstance gets this same
     * object.
     */
    private static final DeviceFamilySpecification instance = new WatchguardFirewareSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.WATCHGUARD_FIREWARE)
                .basePrompt(new WatchguardFirewarePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.NO)
                .build();
    }

    public static DeviceFamilySpecification getInstance(){
        return instance;
    }
}
