/*
 * Reuses the EdgeOS discovery driver for UFiber devices, replacing only the logger, the
 * specification, the phase 2 check and the result builder.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class UbntUfiberDiscoveryDriver extends UbntEdgeOsDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(UbntUfiberDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return UbntUfiberSpecification.getInstance();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Phase 2 runs "show version" and looks for a line such as "HW model:   UFiber OLT", whose
        // captured part must start with UFiber. A match carries a weight of 30.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                        "show version",
                        Matchers.regexp("HW model:\\h+(UFiber.+)"),
                        30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Results report Ubiquiti as the vendor and UFiber as the device type.
        return new SimpleResultBuilder(DeviceVendor.UBIQUITI, DeviceType.UBNT_UFIBER);
    }

}
