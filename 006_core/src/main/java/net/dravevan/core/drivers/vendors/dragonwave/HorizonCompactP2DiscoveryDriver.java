/*
 * Identifies Horizon Compact devices in phase 2 by running a system summary command and matching
 * its output. It then reports the vendor, the type and a model name taken from the match. The
 * phase 1 prompt check is configured without a required pattern. The regex result goes to the
 * anonymous result builder, which reads capture group 1 to tell the plus model from the base
 * model.
 */
package net.dravevan.core.drivers.vendors.dragonwave;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class HorizonCompactP2DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HorizonCompactP2DiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HorizonCompactSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
            .checkPrompt(true)
            .promptPotential(10)
            .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // (?s) makes the pattern require fcc, a frequency word, dBm, a Horizon word and Ssh in
        // that order, across lines if needed. The inline (?i) near the end makes only the Ssh part
        // case-insensitive. Group 1 runs greedily from the Horizon word up to just before the
        // tail, so it can span several lines. The value 20 is the potential of this check.
        return Phase2Configuration.builder()
            .p2check(
                Phase2Configuration.P2Check.match(
                    "get system summary",
                    Matchers.regexp("(?s).+fcc.+[Ff]requency.+dBm.+([Hh]orizon.+(?:PLUS|[Pp]lus)?).+(?i)Ssh"), 20
                ))
            .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DRAGONWAVE, DeviceType.DRAGONWAVE_HORIZON_COMPACT) {
            @Override
            public String discoveredModel(MatchResult result) {
                // Group 1 is searched case-insensitively for horizon followed later by plus. For
                // example, "Horizon Compact Plus" gives "Horizon Compact+", while "Horizon
                // Compact" falls through to the base name. The pattern is compiled on every call.
                Matcher m = Pattern.compile("(?i)horizon.+plus").matcher(result.group(1));

                if (m.find()) {
                    return "Horizon Compact+";
                }
                return "Horizon Compact";
            }
        };
    }
}
