package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.CiscoIePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Device specification for <b>Cisco Industrial Ethernet (IE)</b> devices.
 * <p>
 * Enable and configure modes are not supported.
 *
 */
public final class CiscoIeSpecification implements DeviceFamilySpecBuilder {

    /**
     * The instance of the device specification for Cisco Industrial Ethernet devices.
     */
    private static final DeviceFamilySpecification instance = new CiscoIeSpecification().build();

    /**
     * Builds the device specification for Cisco Industrial Ethernet devices.
     *
     * @return the device specification for Cisco Industrial Ethernet devices
     */
    private DeviceFamilySpecification build() {
        // "-- more --" matches in any case, and (?-i) makes the rest case-sensitive. The rest is "
        // page", ", continue" and ", quit", then exactly 51 spaces, and the whole prompt is
        // deleted. A prompt with fewer trailing spaces stays in the backup.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_IE)
                .basePrompt(new CiscoIePrompt())
                .supportsEnableMode(false)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.PAGE_CONTINUE_QUIT)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("(?i)-- more --(?-i).+ page.+, continue.+, quit.+? {51}")
                        .replaceWith("")
                        .build())
                .build();
    }

    /**
     * Returns the instance of the device specification for Cisco Industrial Ethernet devices.
     *
     * @return the instance of the device specification for Cisco Industrial Ethernet devices
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
