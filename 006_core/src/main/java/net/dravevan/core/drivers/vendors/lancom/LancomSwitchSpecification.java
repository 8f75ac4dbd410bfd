/*
 * Builds, once at class load, the DeviceFamilySpecification for LANCOM_SWITCH devices. It sets a
 * base prompt plus GenericSectionPrompt for sections, no enable or configure mode, and a MORE_QUIT
 * pager whose prompt lines the remover deletes from output.
 */
package net.dravevan.core.drivers.vendors.lancom;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.LancomSwitchBasePrompt;
import net.dravevan.core.cli.prompts.section.GenericSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class LancomSwitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * Eagerly built singleton shared by the switch backup and discovery drivers.
     */
    private static final DeviceFamilySpecification instance = new LancomSwitchSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.LANCOM_SWITCH)
                .basePrompt(new LancomSwitchBasePrompt())
                .sectionPrompt(new GenericSectionPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^(?-m) --More--, q to quit\\n {20}\\n").replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
