/*
 * Identifies Ruckus APs in one phase, from the prompt and the connection's opening text. The AP
 * specification is shared with the backup driver. A match is reported as vendor RUCKUS with device
 * type RUCKUS_AP.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.drivers.cli.ConfigurableCliP1DiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * General Ruckus AP discovery.
 */
@Slf4j
public final class RuckusApDiscoveryDriver extends ConfigurableCliP1DiscoveryDriver {

    /**
     * Needs one or more asterisks, some text, "Ruckus", a space-delimited number, more text and
     * then "AP". For "*** Ruckus 123 X AP", group 1 is "123".
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("\\*+.+Ruckus (\\d+) .+ AP");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return RuckusApSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The regex is passed as required, not optional like in the SmartOS and bridge discovery
        // drivers. This class defines no second phase.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .requiredRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.RUCKUS, DeviceType.RUCKUS_AP);
    }
}
