/*
 * Holds the single DELL_POWERCONNECT_VAR1 specification. It is built once through the shared
 * PowerConnect base builder, with a pagination remover specific to this variant.
 */
package net.dravevan.core.drivers.vendors.dell;

import net.dravevan.core.cli.formatting.PaginationRemoverImpl;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;

public final class DellPowerconnect1Specification extends DellPowerconnectSpecification implements DeviceFamilySpecBuilder {

    public static DeviceFamilySpecification getInstance() {
        return instance;
    }

    /**
     * The remover deletes the exact text "--More-- or (q)uit" and the newline after it. The
     * parentheses are escaped so they match literally.
     */
    private static final DeviceFamilySpecification instance = new DellPowerconnect1Specification().build(
            DeviceType.DELL_POWERCONNECT_VAR1,
            PaginationRemoverImpl.builder()
                    .paginationRegex("--More-- or \\(q\\)uit\\n")
                    .replaceWith("")
                    .build()
    );
}
