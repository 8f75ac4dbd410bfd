/*
 * Detects HP ProCurve switches through the ProCurve discovery flow, replacing only its model
 * checks and its result. Phase two tries two patterns on the SNMP sysDescr value and one on the
 * chassis line of the module list, and the result carries vendor HP and type HP_PROCURVE.
 */
package net.dravevan.core.drivers.vendors.hp;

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
 * HP ProCurve discovery implementation. <br>
 * Based on Procurve, providing correct results to dravevan and HP definitions.
 */
public final class HpProcurveDiscoveryDriver extends ProcurveDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpProcurveDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // All patterns are case-insensitive. In the first, the J-number anchors the match and the
        // model sits after or before "switch": "ProCurve J9085A Switch 2610-24, revision R.11.07"
        // puts 2610-24 in group one, while "ProCurve J9019B 2510-24 Switch, revision Q.10.01" puts
        // 2510-24 in group two. The second stops at the first comma and drops a trailing "
        // switch", so "HP 1820-24G Switch, rev" yields 1820-24G. The chassis check takes the text
        // between "Chassis:" and the J-number, e.g. 2920-24G.
        return Phase2Configuration.builder()
                // model from sysDescr, ProCurve / HP naming with J-number
                .p2check(
                        Phase2Configuration.P2Check.match(
                                "getMIB \"1.3.6.1.2.1.1.1.0\"",
                                Matchers.regexp("(?i)(?:ProCurve|HPE?) J.+ (?:switch (.+?)|(.+) switch), "),
                                30
                        )
                )
                // model from sysDescr, HP / HPE naming
                .p2check(
                        Phase2Configuration.P2Check.match(
                                "getMIB \"1.3.6.1.2.1.1.1.0\"",
                                Matchers.regexp("(?i)HPE? (?:switch )?(.+?)(?: switch)?,"),
                                30
                                )
                )
                // model from the chassis line of the modules list
                .p2check(
                        Phase2Configuration.P2Check.match(
                                "show modules",
                                Matchers.regexp("(?i)Chassis: +(.+) +J.+ "),
                                20
                        )
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, DeviceType.HP_PROCURVE);
    }
}
