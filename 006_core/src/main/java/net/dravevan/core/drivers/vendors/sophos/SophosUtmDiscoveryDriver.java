/*
 * Configures the two-phase CLI discovery of Sophos UTM devices. Phase 1 checks the prompt and
 * searches the first output for the exact, case-sensitive text "Sophos UTM". Phase 2 sends
 * "version" and captures the hardware type line. A match is reported as the SOPHOS vendor with the
 * SOPHOS_UTM type.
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

public final class SophosUtmDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(SophosUtmDiscoveryDriver.class);
    /**
     * No (?i) flag here, unlike the switch driver, so "SOPHOS UTM" or "sophos utm" does not pass.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("Sophos UTM");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return SophosUtmSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The pattern needs "Hardware type" or "hardware type", then one or more dots and a colon,
        // optional horizontal whitespace, and it captures the rest of that line. For example,
        // "Hardware type.....: X1" captures "X1", while "Hardware type: X1" fails because at least
        // one dot is required.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("version",
                        Matchers.regexp("[Hh]ardware type\\.+:\\h*(.+)"), 20
                ))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.SOPHOS, DeviceType.SOPHOS_UTM);
    }
}
