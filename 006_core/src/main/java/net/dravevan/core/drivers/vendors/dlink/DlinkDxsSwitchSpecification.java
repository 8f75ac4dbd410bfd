/*
 * Builds the DXS family description once, at class load, and gives every caller of getInstance
 * that same object. It sets the four DXS-specific prompts, enables both enable and configure mode
 * with the generic commands, and pairs the MORE_QUIT pagination with a remover for the pager line.
 */
package net.dravevan.core.drivers.vendors.dlink;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceConfigureCommand;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.DlinkDxsBasePrompt;
import net.dravevan.core.cli.prompts.configure.DlinkDxsConfigurePrompt;
import net.dravevan.core.cli.prompts.enable.DlinkDxsEnablePrompt;
import net.dravevan.core.cli.prompts.section.DlinkDxsSectionPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * D-Link DXS switches ("(mydlink) >", "(mydlink) #", "(mydlink) (Config)#"), paging with
 * "--More-- or (q)uit".
 */
public final class DlinkDxsSwitchSpecification implements DeviceFamilySpecBuilder {

    /**
     * Static initialisation runs build() exactly once; both DXS drivers read the result through
     * getInstance.
     */
    private static final DeviceFamilySpecification instance = new DlinkDxsSwitchSpecification().build();

    private DeviceFamilySpecification build() {
        // The remover deletes "--More-- or (q)uit" with its newline, plus a following line of only
        // horizontal spaces if present. For example, "--More-- or (q)uit\n   \n" becomes empty,
        // and the text on either side then joins.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.DLINK_DXS_SWITCH)
                .basePrompt(new DlinkDxsBasePrompt())
                .enablePrompt(new DlinkDxsEnablePrompt())
                .sectionPrompt(new DlinkDxsSectionPrompt())
                .configurePrompt(new DlinkDxsConfigurePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.GENERIC)
                .supportsConfigureMode(true)
                .configureCommand(DeviceConfigureCommand.GENERIC)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--More-- or \\(q\\)uit\\n(?:\\h+\\n)?")
                        .replaceWith("")
                        .build())
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
