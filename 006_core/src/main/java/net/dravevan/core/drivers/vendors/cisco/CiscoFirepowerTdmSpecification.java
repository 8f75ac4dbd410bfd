package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.constants.DeviceEnableCommand;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.CiscoFireLinuxosPrompt;
import net.dravevan.core.cli.prompts.enable.CiscoFirepowerTdmEnablePrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Device specification for Cisco FirePOWER Threat Defense Module (TDM) devices.
 *
 */
public final class CiscoFirepowerTdmSpecification implements DeviceFamilySpecBuilder {

    /**
     * The instance of the device specification for Cisco FirePOWER TDM devices.
     */
    private static final DeviceFamilySpecification instance = new CiscoFirepowerTdmSpecification().build();

    /**
     * Builds the device specification for Cisco FirePOWER TDM devices.
     *
     * @return the device specification for Cisco FirePOWER TDM devices
     */
    private DeviceFamilySpecification build() {
        // Enable mode is entered with the CISCO_FIRELINUX command, and configure mode is off. The
        // remover deletes "--More--" plus an optional single space and the newline, so
        // "a\n--More-- \nb" becomes "a\nb". A marker with no trailing newline is left in place.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_FIREPOWER_FIRE_OS_TDM)
                .basePrompt(new CiscoFireLinuxosPrompt())
                .enablePrompt(new CiscoFirepowerTdmEnablePrompt())
                .supportsEnableMode(true)
                .enableCommand(DeviceEnableCommand.CISCO_FIRELINUX)
                .supportsConfigureMode(false)
                .usesPagination(CliPagingUsed.YES)
                .pagination(CommonPagination.BASIC_MORE_VARIANT_1)
                .paginationRemover(PaginationRemoverImpl.builder()
                        .paginationRegex("--[Mm]ore-- ?\\n")
                        .replaceWith("")
                        .build())
                .build();
    }

    /**
     * Returns the instance of the device specification for Cisco FirePOWER TDM devices.
     *
     * @return the instance of the device specification for Cisco FirePOWER TDM devices
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
