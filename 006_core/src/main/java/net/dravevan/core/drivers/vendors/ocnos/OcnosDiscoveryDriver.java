/*
 * Discovers OcNOS switches in two phases. Phase 1 scores the prompt and, optionally, the text
 * "OcNOS" in the initial output. Phase 2 sends show version, waits for a "Hardware Model:" line
 * and looks for "OcNOS" again. The result always reports the OCNOS vendor with the OCNOS_SWITCH
 * type.
 */
package net.dravevan.core.drivers.vendors.ocnos;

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

public final class OcnosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(OcnosDiscoveryDriver.class);

    /**
     * This pattern is also the find pattern in phase 2, so a change affects both phases.
     */
    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("OcNOS");
    /**
     * The possessive (.++) stops at the end of the line because "." excludes newlines. The inline
     * (?m) turns on multiline only for "$", so "Hardware Model: ABC\nnext" captures "ABC".
     */
    private static final Pattern PHASE2_PATTERN_1 = Pattern.compile("Hardware Model: (.++)(?m)$(?-m)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return OcnosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The OcNOS text is optional with weight 20, so output without it does not by itself fail
        // phase 1.
        return Phase1Configuration.builder()
                .checkPrompt(true).promptPotential(10)
                .optionalRegex(
                        Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 20)
                ).build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Sends show version, expects PHASE2_PATTERN_1 with the value 30, then finds
        // PHASE1_PATTERN_1 in the output.
        return Phase2Configuration.builder()
                .p2check(
                        Phase2Configuration.P2Check.matchAndFind(
                                "show version",
                                Matchers.regexp(PHASE2_PATTERN_1),
                                30,
                                PHASE1_PATTERN_1)
                ).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is fixed, so every discovered model is reported as OCNOS_SWITCH.
        return new SimpleResultBuilder(DeviceVendor.OCNOS, DeviceType.OCNOS_SWITCH);
    }
}
