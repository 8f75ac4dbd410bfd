/*
 * Tells the generic discovery flow how to recognise the third PowerConnect variant. Phase 1 only
 * checks the prompt. Phase 2 runs "show system", captures the PowerConnect text after "System
 * Description", and pairs it with the same dotted-number pattern the PowerConnect 1 driver uses. A
 * match is reported as DELL with type DELL_POWERCONNECT_VAR3.
 */
package net.dravevan.core.drivers.vendors.dell;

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
 * @see ConfigurableCliDiscoveryDriver
 */
public final class DellPowerconnect3DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(DellPowerconnect3DiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DellPowerconnect3Specification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration
                .builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    /**
     * Like the PowerConnect 1 driver, this does not call requiresEnable(true), so the builder's
     * default for that flag applies.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        // The colon is optional and at least one space or tab must follow. For example, "System
        // Description: PowerConnect 1234 Switch" captures "PowerConnect 1234 Switch".
        // "PowerConnect" must be followed by a space.
        return Phase2Configuration
                .builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show system",
                        Matchers.regexp("[Ss]ystem [Dd]escription:?\\h+(PowerConnect .+)"),
                        30, PHASE_2_REGEX
                ))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DELL, DeviceType.DELL_POWERCONNECT_VAR3);
    }

    /**
     * Escaped dots make every dot literal. Being static final and read only when
     * phase2Configuration() runs, it can be declared after the methods.
     */
    private static final Pattern PHASE_2_REGEX = Pattern.compile("1\\.3\\.6\\.1\\.4\\.1\\.674");
}
