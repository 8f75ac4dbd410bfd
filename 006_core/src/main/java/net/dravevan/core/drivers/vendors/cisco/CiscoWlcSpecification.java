/*
 * Builds the shared device-family description for Cisco wireless LAN controllers. It has a
 * controller-specific base prompt, no enable or configure modes, and two pagination styles, each
 * paired with a regex that removes its marker line.
 */
package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.CiscoWlcBasePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class CiscoWlcSpecification implements DeviceFamilySpecBuilder {

    /**
     * Created once at class load and shared by the controller backup and discovery drivers.
     */
    private static final DeviceFamilySpecification instance = new CiscoWlcSpecification().build();

    private DeviceFamilySpecification build() {
        // Enable and configure modes are off, so no enable or configure prompts or commands are
        // set. The two regex/replacement pairs map one to one to the two pagination styles. Both
        // remove the marker together with its surrounding newlines, so "a\n--More-- or (q)uit\nb"
        // becomes "ab".
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_WLC)
                .basePrompt(new CiscoWlcBasePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.MORE_QUIT)
                .pagination(CommonPagination.MORE_QUIT_ABORT)
                .paginationRemover(
                        PaginationRemoverImpl.builder()
                                .paginationRegex("\\n--More-- or \\(q\\)uit\\n")
                                .replaceWith("")
                                .paginationRegex("\\n-*More or \\(q\\)uit current module or <ctrl-z> to abort\\n")
                                .replaceWith("")
                                .build()
                )
                .build();
    }

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
