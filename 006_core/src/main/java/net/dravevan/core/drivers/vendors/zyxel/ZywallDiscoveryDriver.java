/*
 * Identifies ZyWALL, USG and VPN devices during discovery by configuring the two phases of
 * ConfigurableCliDiscoveryDriver. Phase one checks the prompt only. Phase two runs 'show version'
 * and looks for a model name. A match is reported as vendor ZYXEL with type ZYXEL_ZYWALL.
 */
package net.dravevan.core.drivers.vendors.zyxel;

import lombok.extern.slf4j.Slf4j;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@Slf4j
public final class ZywallDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZywallSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // No optional regex is given, so phase one depends on the prompt check with potential 10.
        return Phase1Configuration.builder().checkPrompt(true).promptPotential(10).build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The case-insensitive regex has two branches: a 'model : name' line, for example 'Model :
        // USG60', whose group 1 takes 'USG60' to the end of the line, or a Zyxel banner followed
        // by lines whose later row holds a ZyWALL, USG or VPN name bounded by spaces in group 2.
        return Phase2Configuration.builder().p2check(
                Phase2Configuration.P2Check.match("show version",
                        Matchers.regexp("(?i)model\\h+:\\h+(ZyWALL .++|USG.++|VPN.++)|Zyxel.+(?:\\r\\n|\\n|\\r).+model.+(?:\\r\\n|\\n|\\r).+(?:\\r\\n|\\n|\\r).+\\h(ZyWALL .+?|USG.+?|VPN.+?)\\h"),
                        30)).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ZYXEL, DeviceType.ZYXEL_ZYWALL);
    }
}
