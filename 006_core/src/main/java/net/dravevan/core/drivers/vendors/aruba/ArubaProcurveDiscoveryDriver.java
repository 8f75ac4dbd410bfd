/*
 * Detects Aruba-branded ProCurve switches by reusing ProcurveDiscoveryDriver and replacing only
 * its logger, its phase two check and its result builder.
 */
package net.dravevan.core.drivers.vendors.aruba;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.vendors.procurve.ProcurveDiscoveryDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Everything not overridden here, including phase one and the device specification, comes from
 * ProcurveDiscoveryDriver.
 */
public final class ArubaProcurveDiscoveryDriver extends ProcurveDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ArubaProcurveDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The command asks for SNMP sysDescr, and the case-insensitive regex captures the model
        // lazily up to the first comma: "Aruba 2930F-48G Switch, revision" yields "2930F-48G", and
        // "Aruba Switch 2930F," yields "2930F". No requiresEnable flag is set here.
        return Phase2Configuration
                .builder()
                .p2check(Phase2Configuration.P2Check.match("getMIB \"1.3.6.1.2.1.1.1.0\"",
                        Matchers.regexp("(?i)Aruba (?:switch )?(.+?)(?: switch)?,"),
                        30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ARUBA, DeviceType.ARUBA_PROCURVE);
    }
}
