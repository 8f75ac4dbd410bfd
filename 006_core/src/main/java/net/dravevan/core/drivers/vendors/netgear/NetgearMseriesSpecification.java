/*
 * Builds, once at class load, the single Netgear M-series family specification that both Netgear
 * drivers return. It sets base, enable, section and configure prompts, declares enable and
 * configure modes with the generic commands and uses MORE_QUIT pagination. A remover deletes each
 * pager block from captured output.
 */
package net.dravevan.core.drivers.vendors.netgear;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.NetgearMseriesBasePrompt;
import net.dravevan.core.cli.prompts.configure.NetgearMseriesConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.NetgearMseriesEnablePrompt;
import net.dravevan.core.cli.prompts.section.NetgearMseriesSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class NetgearMseriesSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new NetgearMseriesSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover regex ignores case throughout but is multiline only for the ^. A block must
        // start a line with "--More--" and reach "quit" or "q)uit" on that same line, since the
        // dot stops at newlines. It then needs a newline, exactly 18 spaces or tabs and another
        // newline. So "--More-- or (q)uit\n" followed by 18 spaces and "\n" is removed whole,
        // while 17 spaces leave it in place.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.NETGEAR_M_SERIES)
                .basePrompt(new NetgearMseriesBasePrompt())
                .enablePrompt(new NetgearMseriesEnablePrompt())
                .sectionPrompt(new NetgearMseriesSectionPrompt())
                .configurePrompt(new NetgearMseriesConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT)
                .paginationRemover(PaginationRemoverImpl
                        .builder()
                        .paginationRegex("(?im)^(?-m)--More--.+?q\\)?uit\\n\\h{18}\\n")
                        .replaceWith("")
                        .build()
                ).build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
