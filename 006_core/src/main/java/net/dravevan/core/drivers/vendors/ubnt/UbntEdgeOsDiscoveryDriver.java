/*
 * Identifies EdgeOS devices through the base class's two-phase discovery. Phase 1 scores the
 * prompt and the EdgeOS welcome banner; phase 2 runs show version and captures the hardware model
 * line. Matches are reported as UBIQUITI with type UBNT_EDGEOS. The class is not final, so the
 * EdgeRouter driver reuses its phase 1 and specification while replacing phase 2 and the result.
 */
package net.dravevan.core.drivers.vendors.ubnt;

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
 * Discovery driver for Ubiquiti EdgeOS devices.
 * Uses {@code show version} to detect device model.
 */
public class UbntEdgeOsDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(UbntEdgeOsDiscoveryDriver.class);

    /**
     * Found with find anywhere in the output. It is weighted 30, more than the prompt's 20, so the
     * banner counts for more.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("Welcome to EdgeOS");


    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return UbntEdgeOsSpecification.getInstance();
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
        // \h+ takes horizontal whitespace only, so the capture starts at the model text and runs
        // to the end of the line, e.g. "HW model:    X 4" captures "X 4". This check is weighted
        // 10.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show version",
                        // use regexp matcher from expectit
                        Matchers.regexp("HW model:\\h+(.+)"),
                        10))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Every match gets the same type, UBNT_EDGEOS. The EdgeRouter subclass overrides this to
        // report UBNT_ER.
        return new SimpleResultBuilder(DeviceVendor.UBIQUITI, DeviceType.UBNT_EDGEOS);
    }
}
