/*
 * Narrows EdgeOS discovery to EdgeRouter hardware. Phase 1 and the specification are inherited
 * from the EdgeOS driver. Phase 2 accepts only a show version model that starts with EdgeRouter,
 * and a match is reported as UBNT_ER instead of UBNT_EDGEOS.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Discovery driver for Ubiquiti Edgerouter devices.
 * Uses {@code show version} to detect device model.
 */
public final class UbntEdgerouterDiscoveryDriver extends UbntEdgeOsDiscoveryDriver {

    /**
     * Has its own logger so that log lines carry this class's name rather than the parent's.
     */
    private static final Logger log = LoggerFactory.getLogger(UbntEdgerouterDiscoveryDriver.class);


    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Uses the same command as the parent, but the capture must begin with EdgeRouter, and the
        // weight is 30 against the parent's 10.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show version",
                        // use regexp matcher from expectit
                        Matchers.regexp("HW model:\\h+(EdgeRouter.+)"),
                        30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.UBIQUITI, DeviceType.UBNT_ER);
    }
}
