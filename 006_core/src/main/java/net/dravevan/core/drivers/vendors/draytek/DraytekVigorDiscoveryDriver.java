/*
 * Recognizes Vigor routers by checking the prompt in phase 1 and then running a version command
 * whose output must name a Vigor model. The base driver runs both phases from the configurations
 * built here. It passes the phase 2 match to a plain result builder that reports the Draytek
 * vendor and the Vigor type.
 */
package net.dravevan.core.drivers.vendors.draytek;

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

public final class DraytekVigorDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(DraytekVigorDiscoveryDriver.class);

    /**
     * Case-insensitively finds "router model", then colons or spaces, and lazily captures a model
     * starting with vigor. The capture ends at the line end, where multiline mode is switched on
     * only for that alternative, or at the first horizontal whitespace. For example, "Router
     * Model: Vigor2860 Version" captures "Vigor2860".
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("(?i)router model[: ]+(vigor.+?)(?:(?m)$(?-m)|\\h+)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DraytekVigorSpecification.getInstance();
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
        // Phase 2 sends the version command and matches its output against the pattern, with a
        // potential of 20.
        return Phase2Configuration.builder()
            .p2check(
                Phase2Configuration.P2Check.match(
                    "sys version",
                    Matchers.regexp(PHASE2_PATTERN),
                    20)
            )
            .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DRAYTEK, DeviceType.DRAYTEK_VIGOR);
    }
}
