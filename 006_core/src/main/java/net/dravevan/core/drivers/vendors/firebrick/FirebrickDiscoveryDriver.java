/*
 * Recognises this device family in two phases. Phase one checks the prompt and optionally searches
 * for PHASE1_PATTERN_1. Phase two runs 'show uptime' without enable mode and captures the model
 * code from the version line. Results carry the fixed vendor and device type.
 */
package net.dravevan.core.drivers.vendors.firebrick;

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
 * Discovery driver for Firebrick devices
 */
public final class FirebrickDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(FirebrickDiscoveryDriver.class);

    /**
     * This pattern is case-sensitive apart from the B. 'FireBrick FB2900 x' and 'Firebrick:
     * FB6000' match, but 'FIREBRICK FB1' does not. At least one character must follow 'FB'.
     */
    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("Fire[Bb]rick:? FB.+");
    /**
     * Group 1 takes 'FB' and, possessively, every digit after it. For example, 'Version: FB2900
     * V1.2' gives 'FB2900'. 'Version: FB-2900' fails, because a digit must follow 'FB' directly.
     */
    private static final Pattern PHASE2_PATTERN_1 = Pattern.compile("Version: (FB\\d++)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FirebrickSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 30))
                .build();
    }

    /**
     * Enable mode is not requested, consistent with the specification, which declares none.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show uptime", Matchers.regexp(PHASE2_PATTERN_1), 20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.FIREBRICK, DeviceType.FIREBRICK);
    }
}
