/*
 * Scores a session in phase 1 discovery as a Horizon Compact device from its prompt and from a
 * pattern in the session text. A hit is labelled with the Dragonwave vendor and the Horizon
 * Compact type. The base driver runs the checks described by the configuration built here.
 */
package net.dravevan.core.drivers.vendors.dragonwave;

import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.ConfigurableCliP1DiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Phase 1 discovery driver for Dragonwave Horizon Compact device family.
 */
public final class HorizonCompactP1DiscoveryDriver extends ConfigurableCliP1DiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HorizonCompactP1DiscoveryDriver.class);

    /**
     * (?s) lets .+ cross line breaks, so the family name and the vendor name may sit on different
     * lines. Group 1 captures "Horizon Compact" or "Horizon Compact+", and both DragonWave and
     * Dragonwave are accepted.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?s)(Horizon Compact\\+?).+Dragon[Ww]ave");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HorizonCompactSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // A prompt match carries a potential of 10 and the required pattern a potential of 30.
        return Phase1Configuration.builder()
            .checkPrompt(true)
            .promptPotential(10)
            .requiredRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
            .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DRAGONWAVE, DeviceType.DRAGONWAVE_HORIZON_COMPACT);
    }
}
