/*
 * Tells the two-phase CLI discovery in ConfigurableCliDiscoveryDriver how to recognise a Ciena
 * SAOS device. Phase 1 checks the prompt and can also search the output for a banner pattern.
 * Phase 2 runs 'chassis show' and extracts the platform name from its table. A match is reported
 * with the CIENA vendor and the CIENA_SAOS type.
 */
package net.dravevan.core.drivers.vendors.ciena;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@Slf4j
public final class CienaSaosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * phase one regexes
     */
    private static final Pattern PHASE1_REGEX =
            Pattern.compile("(?i)Ciena.+SAOS" +
                    "|" +
                    "SAOS.+software"
            );

    /**
     * phase two regexes
     */
    private static final Pattern PHASE2_REGEX = Pattern
            .compile("(?i)platform capabilities");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CienaSaosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // PHASE1_REGEX is case-insensitive. Because '.' does not cross line breaks, it needs
        // 'Ciena' then 'SAOS', or 'SAOS' then 'software', on the same line, as in 'Ciena
        // Corporation SAOS'.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Group 1 captures the cell after 'Platform Name' in a pipe-delimited row, without the
        // surrounding horizontal whitespace. For example, '| Platform Name | ABC-1 |' yields
        // 'ABC-1'. PHASE2_REGEX is passed alongside it.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("chassis show", Matchers.regexp("(?i)\\|\\h+Platform Name\\h+\\|\\h+(.+?)\\h+\\|"), 20, PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CIENA, DeviceType.CIENA_SAOS);
    }
}
