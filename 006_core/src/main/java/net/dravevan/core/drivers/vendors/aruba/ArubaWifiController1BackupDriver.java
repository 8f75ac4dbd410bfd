/*
 * Binds the shared wireless controller backup settings to the first controller family
 * specification and gives the driver its own logger.
 */
package net.dravevan.core.drivers.vendors.aruba;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ArubaWifiController1BackupDriver extends ArubaWifiControllerBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(ArubaWifiController1BackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        // Returns the shared ArubaWifiController1Specification instance.
        return ArubaWifiController1Specification.getInstance();
    }
}
