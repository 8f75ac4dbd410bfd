/*
 * Builds the DeviceFamilySpecification that both BLONDER_CMTS drivers share through getInstance.
 * The private build method sets generic base and enable prompts, the generic enable command and no
 * configure mode. It also sets pagination with BASIC_MORE_VARIANT_1 and a remover that deletes one
 * fixed pager pattern from captured text.
 */
package net.dravevan.core.drivers.vendors.blondertongue;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.cli.prompts.enable.GenericEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class BlonderTongueCmtsSpecification implements DeviceFamilySpecBuilder {

    /**
     * Built in the static initialiser, so build runs once and every getInstance caller receives
     * the same object.
     */
    private final static DeviceFamilySpecification instance = new BlonderTongueCmtsSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.BLONDER_CMTS)
                .basePrompt(new GenericBasePrompt())
                .enablePrompt(new GenericEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex(" --More-- {12}")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
