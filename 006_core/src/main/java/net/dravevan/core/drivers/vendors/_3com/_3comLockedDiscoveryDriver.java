package net.dravevan.core.drivers.vendors._3com;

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
 * 3COM brand locked device discovery driver
 * <p>
 * Device type(s) supported: 29xx
 *
 */
public final class _3comLockedDiscoveryDriver extends ComwareDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(_3comLockedDiscoveryDriver.class);
    /**
     * Same phase 1 pattern as the unlocked 3Com driver. Phase 1 cannot tell a 29xx apart, so the
     * "summary" command and its matcher narrow it down in phase 2.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("3Com|3COM");
    // model of the 3COM 29xx series
    private static final Pattern MODEL_REGEX = Pattern.compile("^29\\d\\d");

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
        // 29xx devices are queried with "summary", not "display version".
        return "summary";
    }

    /**
     * @return phase 2 (phase1=compatibility match, phase2=model match) {@link Matcher} the
     * {@link software.pritanor.core_api.shared.DriverDiscoveryPhasesResult} builder will use to translate the matching
     * expression which must {@link java.util.regex.MatchResult#group(int)} to get the model, MUST not be NULL
     */
    @Override
    protected Matcher phase2Matcher() {
        // Case-sensitive apart from the bracketed letters, and "Baseline" is required even though
        // it sits in a group. For example, "3Com Baseline Switch 2928-SFP Plus Software" captures
        // "2928-SFP Plus" because the lazy group stops at the first " Software".
        return Matchers.regexp("(?:3Com|3COM) (?:[Bb]aseline )[Ss]witch (29.+?) [Ss]oftware");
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
     * {@inheritDoc}
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return _3comLockedSpecification.getInstance();
    }

    /**
     * @return result builder for the given brand that will result in the the result having correct vendor set, type be
     * optionally set using the phase2 result and model is extracted from the phase2 output according to
     * {@link #phase2Matcher()} criteria, will have ~brand and ~model, will not have other extras
     */
    @Override
    protected ResultBuilder resultBuilder() {
        // Vendor is fixed and type left null. The type is resolved from the model below.
        return new SimpleResultBuilder(DeviceVendor._3COM, null) {
            @Override
            public DeviceType discoveredType(String model) {
                // The pattern is anchored with ^, so "2928-SFP Plus" passes and a model like
                // "4500" does not. Any model that fails throws instead of getting a fallback type.
                if (MODEL_REGEX.matcher(model).find()) {
                    return DeviceType._3COM_29XX;
                }

                throw new IllegalStateException("Unsupported 3COM device");
            }
        };
    }
}
