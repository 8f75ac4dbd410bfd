/*
 * Builds, once at class load, the DeviceFamilySpecification shared by the Junos backup and
 * discovery drivers. It declares base, enable and configure prompts, enable mode through
 * DeviceEnableCommand.JUNOS and configure mode through DeviceConfigureCommand.GENERIC. It also
 * sets two pager styles, whose marker lines the remover deletes from output.
 */
package net.dravevan.core.drivers.vendors.juniper;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.JuniperJunosBasePrompt;
import net.dravevan.core.cli.prompts.configure.JuniperJunosConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.JuniperJunosEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class JunosSpecification implements DeviceFamilySpecBuilder {

    /**
     * Eager static singleton: getInstance hands this one object to every caller, including both
     * Junos drivers.
     */
    private static final DeviceFamilySpecification instance = new JunosSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.JUNIPER_JUNOS)
                .basePrompt(new JuniperJunosBasePrompt())
                .enablePrompt(new JuniperJunosEnablePrompt())
                .configurePrompt(new JuniperJunosConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.JUNOS)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .pagination(CommonPagination.LESS_MORE_PERCENTAGE)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("---\\(more\\)---\\n +\\n|---\\(more \\d{1,3}%\\)---\\n +\\n")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
