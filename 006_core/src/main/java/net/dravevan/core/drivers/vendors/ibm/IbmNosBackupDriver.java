/*
 * Reuses the Lenovo NOS backup behaviour unchanged for IBM devices, overriding only the logger and
 * returning the IBM family specification in place of the Lenovo one.
 */
package net.dravevan.core.drivers.vendors.ibm;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.lenovo.LenovoNosBackupDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IbmNosBackupDriver extends LenovoNosBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(IbmNosBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return IbmNosSpecification.getInstance();
    }
}
