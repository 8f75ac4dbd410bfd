/*
 * Tells the generic discovery flow how to recognise the second PowerConnect variant. Phase 1 only
 * checks the prompt. Phase 2 runs "show system" in enable mode, captures the PowerConnect text
 * that follows a "1", and pairs it with a "Unit Type" pattern. A match is reported as DELL with
 * type DELL_POWERCONNECT_VAR2.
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
public final class DellPowerconnect2DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(DellPowerconnect2DiscoveryDriver.class);

    /**
     * Case-insensitive, with one or more spaces or tabs between the words. "Unit   Type" and
     * "unit\ttype" both match, but the two words split across a line break do not.
     */
    private static final Pattern REGEX = Pattern.compile("(?i)Unit\\h+Type");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DellPowerconnect2Specification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration
                .builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The matcher needs a "1", then spaces or tabs, then "PowerConnect" and the rest of that
        // line. For example, "1    PowerConnect 1234" yields "PowerConnect 1234". The "1" is not
        // anchored, so "21  PowerConnect" also matches, starting from its last digit.
        return Phase2Configuration
                .builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show system",
                        Matchers.regexp("1\\h+(PowerConnect.+)"),
                        30, REGEX
                ))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DELL, DeviceType.DELL_POWERCONNECT_VAR2);
    }
}
