/*
 * Recognises HP Blade Switch devices over the CLI. Phase one checks the prompt and can also look
 * for PHASE1_REGEX. Phase two runs 'info/sys/general' without enable mode and captures the 'Blade
 * Switch' line. A match is reported as HP / HP_BLADE_SWITCH, and the shared specification supplies
 * the prompt and paging.
 */
package net.dravevan.core.drivers.vendors.hp;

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

/**
 * Concrete discovery driver implementation for HP Blade Switch devices
 *
 */
public final class HpBladeSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpBladeSwitchDiscoveryDriver.class);

    /**
     * Case-insensitive search for 'Blade Switch', then any text on the same line, then 'HP'. The
     * trailing 'E' is optional, so 'blade switch x hp' and '… HPE' both match.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)Blade Switch.+HPE?");

    @Override
    protected Logger logger() {
        return HpBladeSwitchDiscoveryDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpBladeSwitchSpecification.getInstance();
    }

    /**
     * An optional regex is added on top of the prompt check (potential 20), given as a find with
     * PHASE1_REGEX and the value 30.
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    /**
     * The match captures from 'Blade Switch' to the end of that line, since '.' does not cross a
     * newline. For example, 'Blade Switch 1/10G x' is captured in full. No enable mode is
     * requested.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                        "info/sys/general",
                        Matchers.regexp("(?i)(Blade Switch.+)"),
                        30))
                .build();
    }

    /**
     * Builds a fresh result builder for each call, fixed to HP and HP_BLADE_SWITCH.
     */
    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, DeviceType.HP_BLADE_SWITCH);
    }
}
