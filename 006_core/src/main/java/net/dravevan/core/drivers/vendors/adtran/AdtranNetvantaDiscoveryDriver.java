/*
 * Recognizes devices of the NetVanta type within AdtranAosSpecification. Phase 1 checks the
 * prompt, weighted 10. Phase 2 runs "show version" and looks for a Platform or Product line naming
 * that family, weighted 30. A match is reported through SimpleResultBuilder as DeviceVendor.ADTRAN
 * with DeviceType.ADTRAN_NETVANTA.
 */
package net.dravevan.core.drivers.vendors.adtran;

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

public final class AdtranNetvantaDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(AdtranNetvantaDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AdtranAosSpecification.getInstance();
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
                .p2check(Phase2Configuration.P2Check.match(
                                "show version",
                                Matchers.regexp("(?im)(?:Platform|Product)\\h*:\\h*NetVanta\\h+(.+?)(?:[ ,].+|$)"),
                                30
                        )
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ADTRAN, DeviceType.ADTRAN_NETVANTA);
    }

}
