/*
 * Discovery driver for the Planet2 family. Phase 1 checks the prompt, and phase 2 runs show
 * version, without requesting enable mode, to capture the product name. The result builder always
 * reports PLANET_SWITCH2, the only type Planet2Specification lists.
 */
package net.dravevan.core.drivers.vendors.planet;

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

public final class Planet2DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(Planet2DiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return Planet2Specification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true).promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show version",
                        Matchers.regexp("(?i)Product\\h+:\\h*PLANET ?(.+?)\\h"), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // A fixed type is passed and discoveredType is not overridden, unlike in
        // Planet1DiscoveryDriver, so the captured model never changes the type.
        return new SimpleResultBuilder(DeviceVendor.PLANET, DeviceType.PLANET_SWITCH2);
    }
}
