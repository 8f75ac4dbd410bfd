/*
 * Builds, once at class load, the single Moxa switch family specification that both Moxa drivers
 * return. It sets the base and enable prompts, the Moxa enable command and basic "--More--"
 * pagination, with a remover that deletes the pager lines.
 */
package net.dravevan.core.drivers.vendors.moxa;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.MoxaBasePrompt;
import net.dravevan.core.cli.prompts.enable.MoxaEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class MoxaSwitchSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new MoxaSwitchSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover regex uses (?m) only for the ^, so "--More--" and its newline are removed
        // only at a line start. For example, "a\n--More--\nb" becomes "a\nb", while a "--More--"
        // in mid-line stays. No configure mode is declared.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.MOXA_SWITCH)
                .basePrompt(new MoxaBasePrompt())
                .enablePrompt(new MoxaEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.MOXA)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl
                        .builder()
                        .paginationRegex("(?m)^(?-m)--More--\\n")
                        .replaceWith("")
                        .build()
                ).build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
