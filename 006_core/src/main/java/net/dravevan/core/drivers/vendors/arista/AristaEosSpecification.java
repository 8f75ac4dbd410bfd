/*
 * Describes the Arista EOS command-line family once, when the class loads. It sets generic prompts
 * for base, enable, section and configure modes, generic enable and configure commands, and
 * BASIC_MORE_VARIANT_1 pagination with a remover for the paging marker. getInstance returns that
 * single object to both Arista drivers.
 */
package net.dravevan.core.drivers.vendors.arista;

import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.configure.GenericConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import static net.dravevan.core.cli.constants.CommonPagination.BASIC_MORE_VARIANT_1;
import static net.dravevan.core.cli.constants.DeviceEnableCommand.GENERIC;
import static net.dravevan.core.drivers.definitions.CliPagingUsed.YES;
import static software.pritanor.core_api.shared.DeviceType.ARISTA_SWITCH;

public final class AristaEosSpecification implements DeviceFamilySpecBuilder {

    /**
     * This is created by the static initializer, so an exception in build() shows up as a class
     * initialization error the first time the class is used.
     */
    private static final DeviceFamilySpecification instance = new AristaEosSpecification().build();

    private DeviceFamilySpecification build() {
        // The paging regex has no anchors and needs one space on each side. "abc --More-- \n"
        // loses " --More-- \n", but a bare "--More--\n" without the spaces is left in the output.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(ARISTA_SWITCH)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .configurePrompt(new GenericConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(YES)
                .pagination(BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex(" --More-- \\n")
                        .replaceWith("")
                        .build())
                .build();

    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
