/*
 * Recognises ScreenOS firewalls over the CLI in two phases. The first is a prompt check with an
 * optional search for the "Remote Management Console" banner. The second is a "get system" probe
 * whose product name must start with "NetScreen-" or "SSG". The result builder derives the vendor,
 * type and reported model from the captured product name and keeps the vendor and type as fields
 * set by discoveredModel.
 */
package net.dravevan.core.drivers.vendors.netscreen;

import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@Slf4j
public final class ScreenosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * Compiled once and shared. It is case-insensitive, so any capitalisation of the banner text
     * matches.
     */
    private static final Pattern PHASE1_REGEX =
            Pattern.compile("(?i)Remote Management Console");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ScreenosSpecification.getInstance();
    }

    /**
     * The banner search is registered as optional, next to the prompt check, rather than as a
     * required match.
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(
                        Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10)
                )
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Group 1 captures either "NetScreen-" and the rest of the line, or "SSG" with optional
        // digits, a hyphen and the rest, for example "SSG140-SH".
        return Phase2Configuration.builder()
                .p2check(
                        Phase2Configuration.P2Check.match("get system",
                                Matchers.regexp("Product Name:\\h+(NetScreen-.+|SSG\\d*-.+)"), 30)
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // A new anonymous builder is created per call, so vendor and type never carry over between
        // calls. discoveredModel must run first, because before it both getters return null.
        return new ResultBuilder() {

            private DeviceVendor deviceVendor;
            private DeviceType deviceType;

            @Override
            public DeviceVendor discoveredVendor() {
                return deviceVendor;
            }

            @Override
            public DeviceType discoveredType(String model) {
                // The model argument is ignored; the type set by the last discoveredModel call is
                // returned.
                return deviceType;
            }

            @Override
            public String discoveredModel(MatchResult result) {
                String model = result.group(1);

                // "NetScreen-5GT" gives vendor NETSCREEN, type SCREENOS and model "5GT" with the
                // prefix removed. "SSG140-SH" gives vendor JUNIPER, type JUNIPER_NETSCREEN and
                // model "SSG140-SH" unchanged.
                if (model.contains("NetScreen")) {
                    deviceVendor = DeviceVendor.NETSCREEN;
                    deviceType = DeviceType.SCREENOS;
                    return model.replace("NetScreen-", "");
                }
                else {
                    deviceVendor = DeviceVendor.JUNIPER;
                    deviceType = DeviceType.JUNIPER_NETSCREEN;
                    return model;
                }
            }
        };
    }

}
