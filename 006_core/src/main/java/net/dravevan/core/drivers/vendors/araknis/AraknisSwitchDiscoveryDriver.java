/*
 * Identifies an Araknis switch over the command line in two phases. Phase 1 checks the prompt.
 * Phase 2 enters enable mode, runs "show lldp local-device" and matches the system description
 * line. The device specification is the shared AraknisSwitchSpecification object, and results are
 * built by a SimpleResultBuilder tagged with the Araknis vendor and switch type.
 */
package net.dravevan.core.drivers.vendors.araknis;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration.P2Check;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

import static net.sf.expectit.matcher.Matchers.regexp;

@Slf4j
public final class AraknisSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AraknisSwitchSpecification.getInstance();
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
        // The lazy group takes the model up to the first space or comma, or up to where the text
        // ends. For example, "System Description : Araknis X1, rev 2" captures "X1". A description
        // whose value after the colon does not begin with "Araknis " fails the match.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(P2Check.match(
                                "show lldp local-device",
                                regexp("System Description\\h+:\\h+Araknis (.+?)(?:[ ,].+|$)"),
                                30
                        )
                )
                .build();

    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ARAKNIS, DeviceType.ARAKNIS_SWITCH);
    }
}
