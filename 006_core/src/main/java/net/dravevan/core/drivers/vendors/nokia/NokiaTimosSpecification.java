/*
 * Builds once, at class initialisation, the TiMOS device-family description that both TiMOS
 * drivers fetch through getInstance, with no enable or configure mode and any-key paging.
 */
package net.dravevan.core.drivers.vendors.nokia;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.NokiaTimosPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class NokiaTimosSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new NokiaTimosSpecification().build();

    private DeviceFamilySpecification build() {

        // The pagination rule removes the "Press any key to continue (Q to quit)" prompt only when
        // it is followed by a newline, a run of horizontal whitespace and another newline; a
        // prompt without that whitespace-only line stays in the output.
        return DeviceFamilySpecification.builder()
            .compatibleDevice(DeviceType.NOKIA_TIMOS)
            .basePrompt(new NokiaTimosPrompt())
            .supportsEnableMode(false)
            .supportsConfigureMode(false)
            .usesPagination(CliPagingUsed.YES)
            .pagination(CommonPagination.ANY_KEY_TO_CONTINUE)
            .paginationRemover(PaginationRemoverImpl.builder()
                .paginationRegex("Press any key to continue \\(Q to quit\\) ?\\n\\h+\\n").replaceWith("")
                .build())
            .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
