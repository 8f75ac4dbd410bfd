/*
 * Holds the single DELL_POWERCONNECT_VAR3 specification. It is built once through the shared
 * PowerConnect base builder, with a pagination remover specific to this variant.
 */
package net.dravevan.core.drivers.vendors.dell;

import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class DellPowerconnect3Specification extends DellPowerconnectSpecification implements DeviceFamilySpecBuilder {

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

    /**
     * This remover matches the same More/Quit/line block as the PowerConnect 2 remover, but the
     * following blank line needs at least 20 spaces. A line of 15 to 19 spaces is not removed
     * here.
     */
    private static final DeviceFamilySpecification instance = new DellPowerconnect3Specification().build(
            DeviceType.DELL_POWERCONNECT_VAR3,
            PaginationRemoverImpl.builder()
                    .paginationRegex("More.+Quit.+line.+\\n {20,}\\n")
                    .replaceWith("")
                    .build()
    );
}
