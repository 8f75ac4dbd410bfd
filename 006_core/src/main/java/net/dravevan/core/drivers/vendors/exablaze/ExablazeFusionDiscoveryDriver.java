/*
 * Gives ConfigurableCliDiscoveryDriver the settings for recognising Exablaze Fusion switches: a
 * prompt check in phase 1 and a single "show version" check in phase 2. On a match the
 * SimpleResultBuilder reports the fixed vendor and the EXABLAZE_SWITCH type, so no model-to-type
 * mapping is needed.
 */
package net.dravevan.core.drivers.vendors.exablaze;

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

public final class ExablazeFusionDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ExablazeFusionDiscoveryDriver.class);
    /**
     * Captures the value after "Hardware type", horizontal spaces and ": ", but only when it
     * contains "FSN" with at least one character on each side. The match stays on one line,
     * because . does not cross line breaks.
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("Hardware type\\h+: (.+FSN.+)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ExablazeFusionSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check
                        .match("show version",
                                Matchers.regexp(PHASE2_PATTERN),
                                20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.EXABLAZE, DeviceType.EXABLAZE_SWITCH);
    }

}
