/*
 * Backs up H3C devices with the inherited Comware backup behaviour unchanged. It supplies only its
 * own logger and the shared H3C family specification, so inherited code logs under this class and
 * uses H3C settings.
 */
package net.dravevan.core.drivers.vendors.h3c;

import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareBackupDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Standard backup driver definition including H3C device specific information
 *
 */
public final class H3cBackupDriver extends ComwareBackupDriver {

    private static final Logger log = LoggerFactory.getLogger(H3cBackupDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return H3cSpecification.getInstance();
    }

}
