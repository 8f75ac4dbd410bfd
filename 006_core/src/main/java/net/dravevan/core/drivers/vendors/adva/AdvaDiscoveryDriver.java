/*
 * Detects devices of AdvaSpecification. Phase 1 checks the prompt (10) and optionally searches
 * PHASE1_PATTERN_1 (another 10). Phase 2 runs "show version" and matches a line that begins with
 * one of the two vendor words, weighted 30. The match is reported through SimpleResultBuilder as
 * DeviceVendor.ADVA with DeviceType.ADVA.
 */
package net.dravevan.core.drivers.vendors.adva;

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

public final class AdvaDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(AdvaDiscoveryDriver.class);

    /**
     * Case-sensitive and unanchored, so either word matches anywhere in the searched text, even
     * inside a longer word.
     */
    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("ADVA|MRV");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AdvaSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                                "show version",
                                Matchers.regexp("(?im)^(?-m)(?:ADVA|MRV)\\h(.+?)\\h?\\n"),
                                30
                        )
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ADVA, DeviceType.ADVA);
    }

}
