/*
 * Discovery driver for the Planet1 family. Phase 1 checks the login prompt, and phase 2 runs show
 * info in enable and configure mode to capture the model name. The result builder then turns that
 * model into one of the two device types that Planet1Specification lists as compatible.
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

public final class Planet1DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(Planet1DiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return Planet1Specification.getInstance();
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
                .requiresEnable(true).requiresConfigure(true)
                .p2check(Phase2Configuration.P2Check.match("show info",
                        Matchers.regexp("Model name:\\h+(.+)"), 20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // No fixed device type is passed here; the type is picked for each model by the override
        // below.
        return new SimpleResultBuilder(DeviceVendor.PLANET, null) {
            @Override
            public DeviceType discoveredType(String model) {
                // matches needs the whole string to fit, so "IDL-2402" or "VCX1" gives
                // PLANET_DSLAM. "IDL" alone, with nothing after the prefix, and any other model
                // such as "GS-4210" fall through to PLANET_SWITCH1. A null model throws
                // NullPointerException.
                if (model.matches("IDL.+|VC.+|VFL.+|XDL.+"))
                    return DeviceType.PLANET_DSLAM;

                return DeviceType.PLANET_SWITCH1;
            }
        };
    }
}
