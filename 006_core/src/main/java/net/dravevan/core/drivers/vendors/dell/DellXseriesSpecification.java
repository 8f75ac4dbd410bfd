package net.dravevan.core.drivers.vendors.dell;

import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

/**
 * Dell Networking X-series: prompts, commands and pagination as the PowerConnect base spec.
 */
public final class DellXseriesSpecification extends DellPowerconnectSpecification implements DeviceFamilySpecBuilder {

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

    /**
     * Drops "More: <space>, Quit: q or CTRL+Z, One line: <return>" with its newline, and the blank
     * line the switch writes over it, if any.
     */
    private static final DeviceFamilySpecification instance = new DellXseriesSpecification().build(
            DeviceType.DELL_X_SERIES,
            PaginationRemoverImpl.builder()
                    .paginationRegex("More.+Quit.+line.+\\n(?: +\\n)?")
                    .replaceWith("")
                    .build()
    );
}
