package net.dravevan.core.drivers.vendors.dlink;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.DlinkXstackPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * D-Link xStack switches ("DGS-3120-24TC:admin#"): the login lands at the admin prompt, so there is
 * no enable or configure mode; commands page with "CTRL+C ESC q Quit SPACE n Next Page ENTER Next
 * Entry a All".
 */
public final class DlinkXstackSpecification implements DeviceFamilySpecBuilder {

    private static final DeviceFamilySpecification instance = new DlinkXstackSpecification().build();

    private DeviceFamilySpecification build() {
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.DLINK_XSTACK)
                .basePrompt(new DlinkXstackPrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.QUIT_PAGE_ALL)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?m)^\\h*CTRL\\+C.+Quit.+Next Page.+All\\h*(?:\\n|$)")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
