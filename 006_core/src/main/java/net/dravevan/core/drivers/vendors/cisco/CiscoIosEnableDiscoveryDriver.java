/*
 * Same discovery as CiscoIosDiscoveryDriver, except that its phase 2 "show version" check is
 * configured to run in enable mode.
 */
package net.dravevan.core.drivers.vendors.cisco;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CiscoIosEnableDiscoveryDriver extends CiscoIosDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(CiscoIosEnableDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected boolean requiresEnable() {
        return true;
    }
}
