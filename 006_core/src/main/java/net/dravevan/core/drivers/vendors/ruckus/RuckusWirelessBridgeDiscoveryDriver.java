/*
 * Discovers Ruckus wireless bridges in two phases that use one identification pattern. Phase one
 * is an optional search with weight 20 alongside the prompt check. Phase two runs "get
 * model-display" and must match the same pattern. A match is reported as vendor RUCKUS with device
 * type RUCKUS_WIRELESS_BRIDGE.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import java.util.regex.Pattern;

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

/**
 * General Ruckus Wireless Bridge discovery
 */
@Slf4j
public final class RuckusWirelessBridgeDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * Takes an optional "Wireless " after "Ruckus " and then captures the model through the words
     * "wireless bridge", with either case of their first letters. For "Ruckus Wireless XY Wireless
     * Bridge", group 1 is "XY Wireless Bridge".
     */
    private static final Pattern IDENTIFICATION_REGEX = Pattern.compile("Ruckus (?:[Ww]ireless )?(.+ [Ww]ireless [Bb]ridge)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return RuckusWirelessBridgeSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The pattern is optional here, so banner text alone neither confirms nor rules out a
        // bridge.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(IDENTIFICATION_REGEX, 20))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Sends "get model-display" without enable mode and passes the identification pattern with
        // weight 30.
        return Phase2Configuration.builder()
                .p2check(
                        Phase2Configuration.P2Check.match(
                                "get model-display",
                                Matchers.regexp(IDENTIFICATION_REGEX),
                                30
                        )
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is fixed and does not depend on the captured model text.
        return new SimpleResultBuilder(DeviceVendor.RUCKUS, DeviceType.RUCKUS_WIRELESS_BRIDGE);
    }
}
