/*
 * Describes the Fusionswitch CLI as one shared specification built at class load. It sets four
 * prompt kinds, the generic enable and configure commands, and paging with a remover that deletes
 * the page marker from collected output. Both Fusionswitch drivers obtain it through getInstance.
 */
package net.dravevan.core.drivers.vendors.ignitenet;

import lombok.Getter;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.IgnitenetFusionswitchBasePrompt;
import net.dravevan.core.cli.prompts.configure.IgnitenetFusionswitchConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.IgnitenetFusionswitchEnablePrompt;
import net.dravevan.core.cli.prompts.section.IgnitenetFusionswitchSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class FusionswitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * build() runs on a throwaway instance during static initialisation, and Lombok generates the
     * static getInstance() getter.
     */
    @Getter
    private static final DeviceFamilySpecification instance = new FusionswitchSpecification().build();

    private DeviceFamilySpecification build() {
        // Enable and configure mode are declared supported, which the backup driver depends on
        // through requiresEnable.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.IGNITENET_FUSIONSWITCH)

                .basePrompt(new IgnitenetFusionswitchBasePrompt())
                .enablePrompt(new IgnitenetFusionswitchEnablePrompt())
                .sectionPrompt(new IgnitenetFusionswitchSectionPrompt())
                .configurePrompt(new IgnitenetFusionswitchConfigurePrompt())

                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)

                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.PAGE_LINE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("---.+page.+line.+--- {69}")
                        .replaceWith("")
                        .build())
                .build();
    }
}
