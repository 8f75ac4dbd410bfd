/*
 * Describes the CLI of Harmonic NSG devices: vendor-specific base and enable prompts, an enable
 * step with its own command, no configure mode, and paging that uses a common more-style prompt.
 * It is built once at class load and shared through getInstance by the Harmonic backup and
 * discovery drivers.
 */
package net.dravevan.core.drivers.vendors.harmonic;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.HarmonicBasePrompt;
import net.dravevan.core.cli.prompts.enable.HarmonicEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Harmonic specification definition for all NSG devices
 *
 */
public final class HarmonicSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new HarmonicSpecification().build();

    /**
     * Paging is declared in use, so both the pagination prompt and a remover for the markers left
     * in captured output are supplied.
     */
    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.HARMONIC_NSG)
                .basePrompt(new HarmonicBasePrompt())
                .enablePrompt(new HarmonicEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.HARMONIC)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                // removes "--More--" lines that start at the beginning of a line
                                .paginationRegex("(?m)^(?-m)--More--\\n")
                        		.replaceWith("")
                                .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
