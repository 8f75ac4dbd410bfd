/*
 * Backs up Cisco FirePOWER VM devices by inheriting all backup steps from
 * CiscoFirepowerBackupDriver, overriding only the logger and the device specification.
 */
package net.dravevan.core.drivers.vendors.cisco;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CiscoFirepowerVmwareBackupDriver extends CiscoFirepowerBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoFirepowerVmwareBackupDriver.class);

    /**
     * Read once at class load; it is the same specification the VM discovery driver returns, so
     * discovery and backup use one device profile.
     */
    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = CiscoFirepowerFireOsSpecification.getInstance();

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

}
