package net.dravevan.core.drivers.vendors._3com;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareBackupDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 3COM brand backup driver
 * <p>
 * Device type(s) supported: Comware, Switch
 *
 */
public final class _3comBackupDriver extends ComwareBackupDriver {

    /**
     * Each driver keeps its own logger, so log lines name this driver and not the shared Comware
     * parent.
     */
    private static final Logger log = LoggerFactory.getLogger(_3comBackupDriver.class);

    /**
     * @return logger of this backup driver
     */
    @Override
    protected Logger logger() {
        return log;
    }

    /**
     * @return specification of device model this backup driver is written for,
     * must not be NULL
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        // Uses the same singleton spec as the discovery driver, so both accept the same two device
        // types.
        return _3comSpecification.getInstance();
    }
}
