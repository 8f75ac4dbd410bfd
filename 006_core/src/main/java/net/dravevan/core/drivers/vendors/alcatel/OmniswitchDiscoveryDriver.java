/*
 * Tells discovery how to recognise this switch family over the CLI in two phases. Phase 1 scores
 * the prompt and two banner patterns. Phase 2 runs "show chassis" and "show system" and matches
 * their output. The base class drives the phases, and this class only returns their
 * configurations, a result builder carrying vendor and type, and the shared specification.
 */
package net.dravevan.core.drivers.vendors.alcatel;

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

public final class OmniswitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(OmniswitchDiscoveryDriver.class);

    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("Alcatel-Lucent");
    /**
     * Needs the family name, with its "s" in either case, then an optional space and at least one
     * more character on the same line.
     */
    private static final Pattern PHASE1_PATTERN_2 = Pattern.compile("Omni[Ss]witch ?.+");

    /**
     * Captures the model after "Model:" or "Model Name:" lazily up to the first comma, so "Model
     * name:  X100-24," yields "X100-24".
     */
    private static final Pattern PHASE2_PATTERN_1 = Pattern.compile("Model(?: ?[Nn]ame)?:\\h+(.+?),");

    /**
     * Case-insensitive throughout. The inline (?m) turns $ into end of line, so the lazy group
     * stops at the first space, tab or line end. For "Description: <vendor words> OS6-X 6.4" the
     * captured text is "OS6-X".
     */
    private static final Pattern PHASE2_PATTERN_2 = Pattern.compile("(?i)Description:\\h+Alcatel(?:[\\- ]Lucent)? ?((?:OS)?.+?)(?m)(?:\\h|$)");
    /**
     * Pattern.quote makes each dot literal, so only this exact OID text matches, not arbitrary
     * characters in the dot positions.
     */
    private static final Pattern OID_PATTERN = Pattern.compile(Pattern.quote("1.3.6.1.4.1.6486"));

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return OmniswitchSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(
                        Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 10)
                )
                .optionalRegex(
                        Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_2, 20)
                )
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show chassis", Matchers.regexp(PHASE2_PATTERN_1), 20))
                .p2check(Phase2Configuration.P2Check.matchAndFind("show system", Matchers.regexp(PHASE2_PATTERN_2), 40, OID_PATTERN))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ALCATEL, DeviceType.ALCATEL_OMNISWITCH);
    }
}
