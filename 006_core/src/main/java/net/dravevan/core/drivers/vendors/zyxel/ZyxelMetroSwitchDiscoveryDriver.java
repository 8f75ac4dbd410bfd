/*
 * Recognises Zyxel MGS metro switches during discovery. Phase one checks the prompt only. Phase
 * two runs 'show system' and captures the MGS model from the product-name line. A match is
 * reported as vendor ZYXEL with type ZYXEL_METRO_SWITCH.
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
public final class ZyxelMetroSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZyxelMetroSwitchSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // No optional regex is given, so phase one depends on the prompt check with potential 10.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Case is ignored, and the name must follow 'ZYXEL '. The lazy group ends at a line end or
        // at a space followed by more text. 'Product Name : ZyXEL MGS3700-12C' yields
        // 'MGS3700-12C', and '... ZyXEL MGS3700 rev B' yields 'MGS3700'.
        return Phase2Configuration.builder().p2check(Phase2Configuration.P2Check.match("show system",
                Matchers.regexp("(?i)product name\\h++:\\h++ZYXEL (MGS.+?)(?:(?m)$(?-m)| .++)"), 30)).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ZYXEL, DeviceType.ZYXEL_METRO_SWITCH);
    }

}
