package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.cli.constants.CommonPagination;
import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.cli.prompts.base.CiscoFxosPrompt;
import net.dravevan.core.drivers.definitions.CliPagingUsed;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Device specification for Cisco FirePOWER FX-OS devices.
 *
 */
public final class CiscoFxosSpecification implements DeviceFamilySpecBuilder {

    /**
     * The instance of the device specification for Cisco FirePOWER FX-OS devices.
     */
    private static final DeviceFamilySpecification instance = new CiscoFxosSpecification().build();

    /**
     * Builds the device specification for Cisco FirePOWER FX-OS devices.
     *
     * @return the device specification for Cisco FirePOWER FX-OS devices
     */
    private DeviceFamilySpecification build() {
        // Enable and configure modes are both off, so no enable command is set. Pagination removal
        // matches the TDM spec: "--More--", an optional space and the newline are deleted.
        return DeviceFamilySpecification.builder()
                .compatibleDevice(DeviceType.CISCO_FIREPOWER_FXOS)
                .basePrompt(new CiscoFxosPrompt())
                .supportsEnableMode(false)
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
     * Returns the instance of the device specification for Cisco FirePOWER FX-OS devices.
     *
     * @return the instance of the device specification for Cisco FirePOWER FX-OS devices
     */
    public static DeviceFamilySpecification getInstance() {
        return instance;
    }
}
