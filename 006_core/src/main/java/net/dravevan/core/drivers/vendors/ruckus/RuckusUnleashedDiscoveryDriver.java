/*
 * Discovers Ruckus Unleashed devices using the shared SmartOS two-phase process. It supplies the
 * Unleashed-specific phase-one pattern and reports vendor RUCKUS with type RUCKUS_UNLEASHED.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class RuckusUnleashedDiscoveryDriver extends RuckusSmartosDiscoveryDriver {

    /**
     * Needs at least one character before "Ruckus", between "Ruckus" and "Unleashed", and after
     * "Unleashed". So "x Ruckus y Unleashed z" matches, while "Ruckus Unleashed" alone does not.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile(".+Ruckus.+Unleashed.+");

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return RuckusUnleashedSpecification.getInstance();
    }

    @Override
    protected Pattern getPhase1CheckRegex() {
        return PHASE1_REGEX;
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The result type is fixed and does not depend on the model captured in phase two.
        return new SimpleResultBuilder(DeviceVendor.RUCKUS, DeviceType.RUCKUS_UNLEASHED);
    }
}
