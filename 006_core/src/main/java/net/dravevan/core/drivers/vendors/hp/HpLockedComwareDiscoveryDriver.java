package net.dravevan.core.drivers.vendors.hp;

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
 * Discovery driver for "locked" HP Comware devices (1910, 1920 and 1950), whose CLI has a limited command set
 * until it is unlocked.
 */
public final class HpLockedComwareDiscoveryDriver extends ComwareDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpLockedComwareDiscoveryDriver.class);

    private static final Pattern PHASE1_REGEX = Pattern.compile("Hewlett Packard|Hewlett-Packard");

    @Override
    protected Pattern phase1Regex() {
        return PHASE1_REGEX;
    }

    @Override
    protected String phase2Command() {
        // Uses "summary" rather than "display version". Phase 1 matches the same vendor text as
        // the other Comware driver.
        return "summary";
    }

    @Override
    protected Matcher phase2Matcher() {
        // The first alternative captures the model before "Switch" and "uptime". The second
        // alternative is case-insensitive from (?i) onward and captures the word after an optional
        // "...connect ". Example: "HP 1920-24G Switch uptime" captures "1920-24G".
        return Matchers.regexp(
                "HPE? (.+?) [Ss]witch (?:.+ )?uptime|(?i)HPE? (?:.+connect )?(.+?) .+ \\d processor"
        );
    }

    @Override
    protected boolean requiresEnable() {
        return false;
    }

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpLockedComwareSpecification.getInstance();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, null) {
            @Override
            public DeviceType discoveredType(final String model) {
                // Checks are substring tests, so "1920-24G" maps to HP_1920. Any model without one
                // of the three numbers throws.
                if (model.contains("1910")) {
                    return DeviceType.HP_V1910;
                } else if (model.contains("1920")) {
                    return DeviceType.HP_1920;
                } else if (model.contains("1950")) {
                    return DeviceType.HP_1950;
                } else {
                    throw new IllegalStateException("Unsupported HP device");
                }
            }
        };
    }
}
