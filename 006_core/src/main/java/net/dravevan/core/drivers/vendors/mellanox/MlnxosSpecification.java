/*
 * Describes how the MLNX-OS CLI behaves and holds that description as one shared
 * DeviceFamilySpecification, built when the class is initialised. It combines MLNX-OS prompts for
 * base, enable, section and configure modes with generic enable and configure-terminal commands.
 * It also sets a numbered-line pager with a regex that deletes pager status lines from captured
 * output. Both Mellanox drivers fetch it through getInstance.
 */
package net.dravevan.core.drivers.vendors.mellanox;

import net.dravevan.core.cli.constants.CommonOutputTermination;
import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.MlnxosBasePrompt;
import net.dravevan.core.cli.prompts.configure.MlnxosConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.MlnxosEnablePrompt;
import net.dravevan.core.cli.prompts.section.MlnxosSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class MlnxosSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built once during class initialisation, and every getInstance call returns this same object.
     */
    private static final DeviceFamilySpecification instance = new MlnxosSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.MELLANOX_MLNXOS)
                .basePrompt(new MlnxosBasePrompt())
                .enablePrompt(new MlnxosEnablePrompt())
                .sectionPrompt(new MlnxosSectionPrompt())
                .configurePrompt(new MlnxosConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC_TERMINAL)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.LINE_WITH_NUMBER)
                .outputTermination(CommonOutputTermination.LINE_WITH_NUMBER_END)
                .paginationRemover(PaginationRemoverImpl.builder()
                        /*
                        removes pager lines such as:
                            - lines 1-23
                            - lines 24-36/36 (END)
                         */
                        .paginationRegex("(?m)^(?-m)lines \\d+-\\d+(?:\\/\\d+ \\(END\\))? ?\\n")
                        .replaceWith("")
                        .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

}
