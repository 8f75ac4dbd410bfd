/*
 * Identifies a Turris device through the base class's two-phase discovery, which reads its phases
 * and result builder from the overrides here. Phase 1 checks the prompt and looks for BusyBox in
 * the output. Phase 2 prints the devicetree model string and matches it against a Turris pattern.
 * A match yields vendor TURRIS with type TURRIS_OS.
 */
package net.dravevan.core.drivers.vendors.turris;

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
 * Discovery driver for Turris Linux.
 */
public final class TurrisLinuxDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(TurrisLinuxDiscoveryDriver.class);

    /**
     * Searched with find, so BusyBox anywhere in the output counts. It is weighted 10, beside a
     * prompt potential of 20.
     */
    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("BusyBox");
    /**
     * Accepts either case for the first letter and captures the rest of the line, e.g. model text
     * "Turris X" is captured as "Turris X".
     */
    private static final Pattern PHASE2_PATTERN_1 = Pattern.compile("([Tt]urris .+)");


    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return TurrisLinuxSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The extra echo appends a newline after the file contents and runs only if cat succeeds.
        // The check is weighted 30.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("cat /sys/firmware/devicetree/base/model && echo",
                        // use regexp matcher from expectit
                        Matchers.regexp(PHASE2_PATTERN_1),
                        30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Vendor and type are fixed here, unlike the EdgeSwitch driver, which chooses its type
        // from the model text.
        return new SimpleResultBuilder(DeviceVendor.TURRIS, DeviceType.TURRIS_OS);
    }
}
