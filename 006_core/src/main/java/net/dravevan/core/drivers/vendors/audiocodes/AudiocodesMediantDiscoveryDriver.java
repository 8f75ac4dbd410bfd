/*
 * Recognises Mediant devices in two phases. First the login output is scored on the prompt plus an
 * optional "AudioCodes" match. Then, in enable mode, "show system version" is checked against
 * three alternative model patterns. The result builder has no fixed device type and instead
 * decides it from the last match it was handed. discoveredModel stores that match and
 * discoveredType reads it, so discoveredModel must run first.
 */
package net.dravevan.core.drivers.vendors.audiocodes;

import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration.P1RegexCheck;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration.P2Check;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Audiocodes Mediant series driver
 */
public final class AudiocodesMediantDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(AudiocodesMediantDiscoveryDriver.class);

    private static final Pattern PHASE1_REGEX = Pattern.compile("AudioCodes");
    /**
     * Captures the model after "Board:" and horizontal whitespace, e.g. "Board: Mediant 800"
     * yields "Mediant 800".
     */
    private static final Pattern PHASE2_REGEX1 = Pattern.compile("Board:\\h+(Mediant .+)");
    /**
     * An optional leading "; " is allowed, and the captured version must start with M or m.
     */
    private static final Pattern PHASE2_REGEX2 = Pattern.compile(";? ?Hardware[Vv]ersion: ([Mm].+)");
    /**
     * Captures the whole "HW Board type: <digits>" text, with each word's first letter in either
     * case.
     */
    private static final Pattern PHASE2_REGEX3 = Pattern.compile(";? ?([Hh][Ww] [Bb]oard [Tt]ype: \\d+)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AudiocodesMediantSpecification.getInstance();
    }

    @Override
    public boolean serverIdentityCheck(String identity) {
        // A case-sensitive substring test on the identity string, so "audiocodes" in lower case
        // does not pass.
        return identity.contains("AudioCodes");
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // All three checks run the same command with different patterns, passing 30 with the board
        // line and 20 with each of the other two.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(P2Check.match("show system version", Matchers.regexp(PHASE2_REGEX1), 30))
                .p2check(P2Check.match("show system version", Matchers.regexp(PHASE2_REGEX2), 20))
                .p2check(P2Check.match("show system version", Matchers.regexp(PHASE2_REGEX3), 20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The device type is null here, which is why discoveredType is overridden. The field r is
        // per-builder state, and each call to resultBuilder() creates a fresh builder.
        return new SimpleResultBuilder(DeviceVendor.AUDIOCODES, null) {

            // last match, remembered in discoveredModel for use in discoveredType
            MatchResult r;

            // r stays null until discoveredModel runs, so calling this first throws
            // NullPointerException. group() is the whole matched text, not the capture group.
            @Override
            public DeviceType discoveredType(String model) {
                // "Board: Mediant ..." line
                if (r.group().contains("Mediant")) {
                    // For example, "Board: Mediant 800" contains "Mediant" and stops here.
                    return DeviceType.AUDIOCODES_MEDIANT;
                }

                // "HardwareVersion: M..." line
                if (r.group().matches(PHASE2_REGEX2.pattern())) {
                    // matches() tests the whole matched text, which any text found by
                    // PHASE2_REGEX2 fits, e.g. "; HardwareVersion: M1000".
                    return DeviceType.AUDIOCODES_MEDIANT;
                }

                // "HW Board type: <number>" line
                if (r.group().toLowerCase().contains("board type")) {
                    // Lowercasing lets this test accept every casing that PHASE2_REGEX3 allows,
                    // such as "hw Board Type: 4".
                    return DeviceType.AUDIOCODES_MEDIANT;
                }

                // Any match rejected by all three tests ends discovery with this unchecked
                // exception instead of a type.
                throw new RuntimeException("Unhandled result in device type identification");
            }

            @Override
            public String discoveredModel(MatchResult result) {
                // Stores the match before delegating, so the model string is still derived by
                // SimpleResultBuilder.
                this.r = result;
                return super.discoveredModel(result);
            }
        };
    }
}
