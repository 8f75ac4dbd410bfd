/*
 * Builds the single shared specification for Perle IOLAN devices, valid for the SDS, SCS and STS
 * types. Only a base prompt is set, and enable and configure modes are off. Output is paged with a
 * hit-any-key marker, which the pagination remover deletes from captured text.
 */
package net.dravevan.core.drivers.vendors.perle;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.PerleBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class PerleIolanSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new PerleIolanSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover regex matches '<Hit any key>' in any case, with optional spaces inside the
        // brackets. It then takes trailing spaces, a newline, a line of only tabs or spaces and a
        // second newline. For example, '< Hit any key >\n  \n' is replaced with an empty string.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.PERLE_SDS)
                .compatibleDevice(DeviceType.PERLE_SCS)
                .compatibleDevice(DeviceType.PERLE_STS)
                .basePrompt(new PerleBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.HIT_ANY_KEY)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?i)< ?Hit any key ?> *?\\n\\h*?\\n").replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return PerleIolanSpecification.instance;
    }

}
