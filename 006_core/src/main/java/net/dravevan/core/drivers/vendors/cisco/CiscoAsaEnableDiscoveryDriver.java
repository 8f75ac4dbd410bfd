/*
 * Runs the ASA discovery but returns true from requiresEnable, so phase 2 is built with enable
 * required.
 */
package net.dravevan.core.drivers.vendors.cisco;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

@Slf4j
public final class CiscoAsaEnableDiscoveryDriver extends CiscoAsaDiscoveryDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected boolean requiresEnable() {
        return true;
    }
}
