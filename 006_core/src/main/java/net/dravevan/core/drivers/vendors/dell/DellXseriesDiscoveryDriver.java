/*
 * Tells the generic discovery flow how to recognise a Dell X-series device. Phase 1 only checks
 * the prompt. Phase 2 runs "show system" in enable mode, captures a model name starting with X
 * after "System Type:", and pairs it with a networking-brand pattern. A match is reported as DELL
 * with type DELL_X_SERIES.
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
public final class DellXseriesDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(DellXseriesDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DellXseriesSpecification.getInstance();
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
        // The colon is required and is followed by at least one space or tab. The capture must
        // start with "X" or "x" and possessively take the rest of the line. For example, "System
        // Type: X1234" yields "X1234". The lazy whitespace only widens until an X is found, so
        // extra spaces do not change the result.
        return Phase2Configuration
                .builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show system",
                        Matchers.regexp("[Ss]ystem [Tt]ype:\\h+?([Xx].++)"),
                        30, PHASE2_PATTERN
                ))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DELL, DeviceType.DELL_X_SERIES);
    }

    /**
     * Case-sensitive, with "EMC " optional. "Dell Networking" and "Dell EMC Networking" match, but
     * "dell networking" does not.
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("Dell (?:EMC )?Networking");

}
