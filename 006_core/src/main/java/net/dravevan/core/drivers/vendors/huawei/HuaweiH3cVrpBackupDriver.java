/*
 * Backs up Huawei H3C/VRP devices with the inherited Comware backup procedure, supplying only its
 * own logger and the shared H3C/VRP family specification.
 */
package net.dravevan.core.drivers.vendors.huawei;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareBackupDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HuaweiH3cVrpBackupDriver extends ComwareBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(HuaweiH3cVrpBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HuaweiH3cVrpSpecification.getInstance();
    }
}
