/*
 * Builds the shared DeviceFamilySpecification for DeviceType.ZHONE_MXK once at class load, and
 * getInstance returns it. The family uses the generic base prompt and has no enable or configure
 * mode. It declares paging with CommonPagination.PAGE_LINE_QUIT and sets a remover that deletes
 * the paging banner from captured output.
 */
package net.dravevan.core.drivers.vendors.zhone;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.GenericBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class ZhoneMxkSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new ZhoneMxkSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover's regex is case-insensitive and multiline. It matches a line that begins
        // with "<space" and then contains "next page", "next line" and "quit" in that order,
        // followed by exactly 63 spaces, and replaces it with nothing. A banner padded with a
        // different number of spaces stays in the output.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.ZHONE_MXK)
                .basePrompt(new GenericBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.PAGE_LINE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?im)^<space.+?next page.+?next line.+?quit {63}")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
