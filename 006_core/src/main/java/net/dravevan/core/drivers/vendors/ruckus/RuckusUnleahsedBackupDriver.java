/*
 * Ties the shared SmartOS backup behaviour to the Ruckus Unleashed specification.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

public final class RuckusUnleahsedBackupDriver extends RuckusSmartosBackupDriver {

    /**
     * This is the only member the shared SmartOS driver needs from a subclass.
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return RuckusUnleashedSpecification.getInstance();
    }
}
