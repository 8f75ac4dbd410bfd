/*
 * Builds once, at class initialisation, the ISAM device-family description that both ISAM drivers
 * fetch through getInstance: prompt, no enable or configure mode, page-line-quit paging and three
 * paging-cleanup rules.
 */
package net.dravevan.core.drivers.vendors.nokia;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.NokiaIsamPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class NokiaIsamSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new NokiaIsamSpecification().build();

    private DeviceFamilySpecification build() {

        // The first rule drops a "Press ... page ... line ... continue." prompt followed by
        // exactly 80 horizontal spaces; the second drops a line-leading run such as "-\|/ " made
        // of '-', '|', '\' and '/'; the third drops one leading '-' and a space, so any output
        // line starting with '-' loses it.
        return DeviceFamilySpecification.builder()
            .compatibleDevice(DeviceType.NOKIA_ISAM)
            .basePrompt(new NokiaIsamPrompt())
            .supportsEnableMode(false)
            .supportsConfigureMode(false)
            .usesPagination(CliPagingUsed.YES)
            .pagination(CommonPagination.PAGE_LINE_QUIT)
            .paginationRemover(PaginationRemoverImpl.builder()
                .paginationRegex("\\h?[Pp]ress .+?page.+?line.+?continue\\.+?\\h{80}").replaceWith("")
                .paginationRegex("(?m)^-[\\-|\\\\\\/]+ ?").replaceWith("")
                .paginationRegex("(?m)^\\- ?").replaceWith("")
                .build())
            .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
