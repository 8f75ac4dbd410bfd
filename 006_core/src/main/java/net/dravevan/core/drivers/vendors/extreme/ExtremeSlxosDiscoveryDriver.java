/*
 * Recognises Extreme SLX-OS devices, including those whose banner names Brocade: phase 1 scores
 * the prompt and a welcome-banner regex, and phase 2 reads the SID field of "show inventory". The
 * result is always vendor EXTREME and type EXTREME_SLXOS via SimpleResultBuilder, with
 * ExtremeSlxosSpecification as the device specification.
 */
package net.dravevan.core.drivers.vendors.extreme;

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

public final class ExtremeSlxosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ExtremeSlxosDiscoveryDriver.class);

    /**
     * Case-sensitive; it needs "Welcome to", then "Brocade" or "Extreme", then "SLX-OS" or "SLXOS"
     * later on the same line, e.g. "Welcome to the Extreme SLX-OS Software".
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("Welcome to.+(?:Brocade|Extreme).+SLX-?OS");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ExtremeSlxosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(
                        Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30)
                )
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show inventory",
                        Matchers.regexp("(?i)SID\\h*:\\h*(.*?SLX.+?)\\h+SwitchType\\h*:.+"),
                        20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.EXTREME, DeviceType.EXTREME_SLXOS);
    }
}
