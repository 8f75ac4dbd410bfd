/*
 * UDM backup driver that reuses the shared Ubiquiti universal backup logic and supplies only its
 * own logger and the UDM device specification.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Backup driver for UniFi Dream Machine (UDM).
 */
public final class UbntUdmBackupDriver extends UbntUniversalAbstractBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(UbntUdmBackupDriver.class);


    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return UbntUdmSpecification.getInstance();
    }

}
