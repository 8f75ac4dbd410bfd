/*
 * Holds the single DELL_POWERCONNECT_VAR2 specification. It is built once through the shared
 * PowerConnect base builder, with a pagination remover specific to this variant.
 */
package net.dravevan.core.drivers.vendors.dell;

import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class DellPowerconnect2Specification extends DellPowerconnectSpecification implements DeviceFamilySpecBuilder {

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

    /**
     * The remover matches "More", "Quit" and "line", in order, on one line, then its newline, then
     * a line of at least 15 spaces and its newline. It removes the whole block. The PowerConnect 3
     * remover needs at least 20 spaces.
     */
    private static final DeviceFamilySpecification instance = new DellPowerconnect2Specification().build(
            DeviceType.DELL_POWERCONNECT_VAR2,
            PaginationRemoverImpl.builder()
                    .paginationRegex("More.+Quit.+line.+\\n {15,}\\n")
                    .replaceWith("")
                    .build()
    );
}
