/*
 * Describes once, at class load, how the CLI of HP_MSM_CONTROLLER devices is driven: the generic
 * base, enable, section and configure prompts, the generic enable command, this family's own
 * configure command, and output without paging. Callers read the one shared specification through
 * getInstance.
 */
package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class HpMsmControllerSpecification implements DeviceFamilySpecBuilder {

    /**
     * Set exactly once by the static initializer, so every caller sees the same object and no
     * builder runs after class loading.
     */
    private static final DeviceFamilySpecification instance;

    static {
        instance = new HpMsmControllerSpecification().build();
    }

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.HP_MSM_CONTROLLER)

                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)

                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.HP_MSM_CONTROLLER)

                .usesPagination(CliPagingUsed.NO)

                .build();
    }

    /**
     * Returns the prebuilt specification and never builds a new one, so repeated calls return the
     * same reference.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
