/*
 * Builds the HP 1920S family specification once, when the class loads, and shares it between the
 * backup and discovery drivers. It sets the prompt for each CLI mode, the generic enable and
 * configure commands, and how paginated output is recognised and removed. getInstance returns that
 * single object, so every caller sees the same settings.
 */
package net.dravevan.core.drivers.vendors.hp;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.Hp1920sBasePrompt;
import net.dravevan.core.cli.prompts.configure.Hp1920sConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.Hp1920sEnablePrompt;
import net.dravevan.core.cli.prompts.section.Hp1920sSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * HP 1920s switches specification
 *
 */
public final class Hp1920sSpecification implements DeviceFamilySpecBuilder {

    /**
     * Created eagerly through a throwaway instance, because build is an instance method; this runs
     * once per class load.
     */
    private static final DeviceFamilySpecification instance = new Hp1920sSpecification().build();


    /**
     * All four prompt kinds, including a section prompt, come from 1920S-specific prompt classes,
     * and both enable and configure modes are declared supported.
     */
    private DeviceFamilySpecification build() {
        // The pagination remover deletes the '--More-- or (q)uit' banner together with the
        // following line of one or more spaces. For example, '--More-- or (q)uit\n   \n' is
        // replaced by ''.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.HP_1920S)
                .basePrompt(new Hp1920sBasePrompt())
                .enablePrompt(new Hp1920sEnablePrompt())
                .sectionPrompt(new Hp1920sSectionPrompt())
                .configurePrompt(new Hp1920sConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--More-- or \\(q\\)uit\\n +\\n")
                        .replaceWith("")
                        .build())
                .build();


    }

    /**
     * Returns the same instance on every call; build does not run again.
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
