package net.dravevan.core.drivers.vendors._3com;

import java.util.regex.MatchResult;
import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matcher;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.drivers.vendors.comware.ComwareDiscoveryDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * 3COM brand discovery driver
 * <p>
 * Device type(s) supported: Comware, Switch
 *
 */
public final class _3comDiscoveryDriver extends ComwareDiscoveryDriver {

    /**
     * Common RegExp pattern to match any device produced by 3COM brand
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("3Com|3COM");
    private static final Logger log = LoggerFactory.getLogger(_3comDiscoveryDriver.class);

    /**
     * @return phase 1 matching RegExp pattern that should be able to positively match on any device from the given
     * vendor
     */
    @Override
    protected Pattern phase1Regex() {
        return PHASE1_REGEX;
    }

    /**
     * @return phase 2 (phase1=compatibility match, phase2=model match) command the discovery will use to extract the
     * model from the device
     */
    @Override
    protected String phase2Command() {
        return "display version";
    }

    /**
     * @return phase 2 (phase1=compatibility match, phase2=model match) {@link Matcher} the
     * {@link software.pritanor.core_api.shared.DriverDiscoveryPhasesResult} builder will use to translate the matching
     * expression which must {@link MatchResult#group(int)} to get the model, MUST not be NULL
     */
    @Override
    protected Matcher phase2Matcher() {
        // Two forms, with the whole pattern case-insensitive. The first captures the model in
        // group 1: "Switch 4500 26-Port with 1 Processor" gives "4500", and the port and slot
        // parts may be absent. The second captures it in group 2: "3Com Baseline 2250 Software ...
        // Comware" gives "Baseline 2250".
        return Matchers.regexp(
            "(?i)switch (.+?) "
                + "(?:\\d+-? ?ports? )?" // optional port count
                + "(?:with \\d+ interface slots? )?" // optional interface count
                + "with \\d+ processors?"
                + "|(?:3Com|3COM) (.+?) [Ss]oftware.+[Cc]omware");
    }

    /**
     * @return if the enable mode command must be issued during the first discovery phase
     */
    @Override
    protected boolean requiresEnable() {
        return false;
    }

    /**
     * @return logger of this discovery driver
     */
    @Override
    protected Logger logger() {
        return log;
    }

    /**
     * @return specification of device model this driver is written for, must not be NULL
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return _3comSpecification.getInstance();
    }

    /**
     * @return result builder for the given brand that will result in the the result having correct vendor set, type be
     * optionally set using the phase2 result and model is extracted from the phase2 output according to
     * {@link #phase2Matcher()} criteria, will have ~brand and ~model, will not have other extras
     */
    @Override
    protected ResultBuilder resultBuilder() {
        // Type is passed as null here and chosen per device in discoveredType.
        return new SimpleResultBuilder(DeviceVendor._3COM, null) {

            // modulating instance field, this is the only way to pass the correct value
            // from #discoveredModel(MatchResult result) to #discoveredType(String model)
            private String phase2Output;

            @Override
            public DeviceType discoveredType(String model) {
                // phase2Output is set only in discoveredModel, so this must run after it. Output
                // matched by the first form always contains "switch". The Comware form becomes a
                // switch only if its matched text happens to contain the word.
                if (phase2Output.toLowerCase().contains("switch")) {
                    return DeviceType._3COM_SWITCH;
                }

                return DeviceType._3COM_COMWARE;
            }

            @Override
            public String discoveredModel(MatchResult result) {
                // group() is the whole match, not the model group, so the check above can see the
                // "switch" keyword, which the model text lacks.
                this.phase2Output = result.group();

                return super.discoveredModel(result);
            }
        };
    }
}
