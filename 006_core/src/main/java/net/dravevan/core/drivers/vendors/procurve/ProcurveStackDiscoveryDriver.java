/*
 * Phase 2 of ProCurve discovery for switch stacks. It sends a getMIB request and accepts the
 * device when the reply matches a stack description, then reports it as an HP ProCurve through
 * SimpleResultBuilder. Phase 1 and the specification come from ProcurveDiscoveryDriver.
 */
package net.dravevan.core.drivers.vendors.procurve;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class ProcurveStackDiscoveryDriver extends ProcurveDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ProcurveStackDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The regex is case-insensitive. For a reply "HPE X switch stack rev 1 ProCurve", the lazy
        // group captures "X switch stack". The check carries 30.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                        "getMIB \"1.3.6.1.2.1.1.1.0\"",
                        Matchers.regexp("(?i)(?:Aruba|HPE?) (.+? switch stack).+ProCurve"),
                        30))
                .build();
    }

    /**
     * Replies naming Aruba are reported here as vendor HP and type HP_PROCURVE too.
     */
    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, DeviceType.HP_PROCURVE);
    }
}
