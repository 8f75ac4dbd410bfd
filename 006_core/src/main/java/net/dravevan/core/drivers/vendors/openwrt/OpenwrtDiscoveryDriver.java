/*
 * Identifies OpenWrt devices and derives a model string from the release file. Phase 1 checks the
 * prompt and optionally looks for "OpenWrt" in the initial data. Phase 2 reads
 * /etc/openwrt_release, captures the description value, and pairs it with OPENWRT_PATTERN as the
 * find pattern. The result builder removes the first "OpenWrt" from the captured description to
 * form the model. OPENWRT_PATTERN is used in all three steps.
 */
package net.dravevan.core.drivers.vendors.openwrt;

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

public final class OpenwrtDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    // ------------------------------------------------------------------------
    private static final Logger log = LoggerFactory.getLogger(OpenwrtDiscoveryDriver.class);

    // ========================================================================
    // Patterns

    /**
     * Used to find any OpenWrt string.
     */
    private static final Pattern OPENWRT_PATTERN = Pattern.compile("(?i)OpenWrt ?");

    /**
     * Used to get the distribution description from the release file.
     */
    private static final Pattern PHASE2_PATTERN_1 = Pattern.compile("(?im)^(?-m)DISTRIB.+?DESC.+?='?(.+?)(?m)(?:'|$)");

    // ========================================================================
    // Superclass implementations

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return OpenwrtSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Besides the prompt check, a find of OPENWRT_PATTERN in the initial data is the optional
        // check. A banner mentioning OpenWrt therefore counts but is not required.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(OPENWRT_PATTERN, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The expected regexp must capture the description from the release file. OPENWRT_PATTERN
        // goes in as the find pattern.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("cat /etc/openwrt_release", Matchers.regexp(PHASE2_PATTERN_1), 30, OPENWRT_PATTERN))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.OPENWRT, DeviceType.OPENWRT) {
            @Override
            public String discoveredModel(MatchResult result) {
                // Searches only the captured description, group 1 of PHASE2_PATTERN_1.
                Matcher m = OPENWRT_PATTERN.matcher(result.group(1));
                // Only the first occurrence is cut. For "OpenWrt 1.2 r5", m.start() is 0 and
                // m.end() is 8, giving "" + "1.2 r5".
                if (m.find()) {
                    // Transforms something like "8GB DDR4 OpenWRT 123" to "8GB DDR4 123"
                    return result.group(1).substring(0, m.start()) + result.group(1).substring(m.end());
                }
                // Reached when the description has no OpenWrt at all; the default model handling
                // applies.
                return super.discoveredModel(result);
            }
        };
    }

    // ========================================================================
}
