/*
 * Scores how likely a CLI session belongs to an A10 device and extracts its model. Phase 1 checks
 * the prompt and three login banner patterns. Phase 2 enters enable mode, runs "show version" and
 * tries a Thunder pattern, then an AX series pattern. The anonymous result builder maps the
 * captured model to one of the two device types that A10Specification lists as compatible.
 */
package net.dravevan.core.drivers.vendors.a10;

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

public final class A10DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(A10DiscoveryDriver.class);

    /**
     * The possessive ".++" takes the rest of the line after "from" without backtracking.
     */
    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("Last login: .+? from .++");
    private static final Pattern PHASE1_PATTERN_2 = Pattern.compile("System is ready");
    private static final Pattern PHASE1_PATTERN_3 = Pattern.compile("\\[type \\? .+?\\]");
    /**
     * Given to both phase 2 checks alongside their model regexes, and needs "ACOS" followed later
     * by "version".
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("ACOS.+?version");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return A10Specification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Each of the three banner checks is optional and worth 10, in addition to the prompt
        // potential of 10.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)

                // - phase 1 - check for login macrotext
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 10))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_2, 10))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_3, 10))

                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)

                // - phase 2 - find vendor by model
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version",
                        Matchers.regexp("(?i)Thunder .+? Gateway (?-i)([Tv].+?)(?:(?m)$(?-m)|,.+)"), 30, PHASE2_PATTERN))

                // - phase 2a - alt. match for A10 AX series
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version",
                        Matchers.regexp("(?i)Advanced.+?Traffic.+?(AX[\\- ]?\\d+.+?)(?m)(?:,?\\h|$)"), 30, PHASE2_PATTERN))

                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.A10, null) {
            @Override
            public DeviceType discoveredType(String model) {
                // The prefix test ignores case, so "AX3200-12" gives the AX series type. Any other
                // model, such as "TH3030S", falls through to Thunder.
                if (model.toLowerCase().startsWith("ax")) {
                    return DeviceType.A10_AX_SERIES;
                }

                return DeviceType.A10_THUNDER;
            }
        };
    }
}
