/*
 * Recognises Dell N-series switches. Phase one checks the prompt only. Phase two runs "show
 * version" in enable mode, captures the model and passes a second pattern naming the vendor line.
 * A hit becomes vendor DELL and the fixed type DELL_N_SERIES, whatever model was captured.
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

public final class DellNseriesDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(DellNseriesDiscoveryDriver.class);

    /**
     * Matches "Dell Networking" or "Dell EMC Networking". "EMC" and its trailing space are
     * optional together, and the match is case-sensitive.
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("Dell (?:EMC )?Networking");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DellNseriesSpecification.getInstance();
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
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version", Matchers.regexp("System Model ID ?\\.+ ?(N.+)"), 30, PHASE2_PATTERN))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DELL, DeviceType.DELL_N_SERIES);
    }
}
