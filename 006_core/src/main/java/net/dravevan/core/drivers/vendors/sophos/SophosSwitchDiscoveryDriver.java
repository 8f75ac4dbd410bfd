/*
 * Configures the two-phase CLI discovery of Sophos switches. Phase 1 checks the prompt and
 * searches the first output for "Sophos" in any letter case. Phase 2 first needs enable mode, then
 * sends "show system model information" and matches the model name line. A match is reported as
 * the SOPHOS vendor with the SOPHOS_SWITCH type.
 */
package net.dravevan.core.drivers.vendors.sophos;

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

public final class SophosSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(SophosSwitchDiscoveryDriver.class);
    /**
     * The (?i) flag lets "SOPHOS" and "sophos" match as well.
     */
    private static final Pattern PHASE1_PATTERN = Pattern.compile("(?i)Sophos");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return SophosSwitchSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The regex runs case-insensitive and multiline: a line must start with "Switch model
        // name", allow horizontal whitespace around the colon, and capture a value starting with
        // "CS" lazily up to the line end. For example, "Switch model name : CS-X1" captures
        // "CS-X1", and a value not starting with CS gives no match.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.match("show system model information",
                        Matchers.regexp("(?im)^Switch model name\\h*:\\h*(CS.+?)$"), 20
                ))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.SOPHOS, DeviceType.SOPHOS_SWITCH);
    }
}
