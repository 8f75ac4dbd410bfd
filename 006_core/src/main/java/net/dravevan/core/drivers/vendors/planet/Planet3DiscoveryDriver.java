/*
 * Discovery driver for the Planet3 family. Phase 1 checks the prompt and adds an optional
 * welcome-banner regex check. Phase 2 runs show version in enable mode, captures a series name and
 * also searches for a company string. The result type is always PLANET_SWITCH3.
 */
package net.dravevan.core.drivers.vendors.planet;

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

public final class Planet3DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(Planet3DiscoveryDriver.class);

    /**
     * Needs at least one character between "Welcome to PLANET" and "Switch" on the same line, in
     * any case, for example "Welcome to PLANET Managed Switch".
     */
    private static final Pattern PHASE1_PATTERN = Pattern.compile("(?i)Welcome to PLANET.+(?:Switch)");
    /**
     * Passed as the find pattern of the phase 2 check, alongside the model capture, and matched in
     * any case.
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("(?i)PLANET Technology");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return Planet3Specification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true).promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version",
                        Matchers.regexp("(?i)(?:Planet )?([DFNMGSWX]{2,4}.+?)\\hSeries"), 30,
                        PHASE2_PATTERN))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is fixed, so any captured series maps to PLANET_SWITCH3.
        return new SimpleResultBuilder(DeviceVendor.PLANET, DeviceType.PLANET_SWITCH3);
    }
}
