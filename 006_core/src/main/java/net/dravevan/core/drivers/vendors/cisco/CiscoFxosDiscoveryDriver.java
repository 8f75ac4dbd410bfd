package net.dravevan.core.drivers.vendors.cisco;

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
 * Discovery driver for <b>Cisco FX-OS</b> devices.
 * <p>
 * Matches the FX-OS signature string in phase1 and reads the chassis model
 * from {@code show chassis detail} in phase2.
 *
 */
public final class CiscoFxosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoFxosDiscoveryDriver.class);

    /**
     * Needs "Cisco", "FirePOWER" and "FX-OS" or "FXOS" in that order, in any case, with at least
     * one character between each. Without DOTALL, all three must sit on one line, so
     * "CiscoFirePOWERFXOS" does not match.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)Cisco.+FirePOWER.+FX-?OS");
    /**
     * Checked against the model captured in phase 2, so the chassis model itself must contain
     * "Cisco FirePOWER".
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("(?i)Cisco FirePOWER");

    /**
     * Returns the logger of the discovery driver.
     *
     * @return the logger of the discovery driver
     */
    @Override
    protected Logger logger() {
        return log;
    }

    /**
     * Returns the device specification of the discovery driver.
     *
     * @return the device specification of the discovery driver
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoFxosSpecification.getInstance();
    }

    /**
     * Returns the phase1 configuration for the {@link CiscoFxosDiscoveryDriver} device discovery.
     *
     * @return the phase1 configuration
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        // This is the only optional regex, and its weight of 30 outweighs the prompt potential of
        // 10.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    /**
     * Returns the phase2 configuration for the {@link CiscoFxosDiscoveryDriver} device discovery.
     *
     * @return the phase2 configuration
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        // The regex has no (?i), so only "Model:" or "model:" match. The capture runs to the end
        // of the line, e.g. "Model: Cisco FirePOWER X" yields "Cisco FirePOWER X", which passes
        // the PHASE2_REGEX find.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("show chassis detail",
                        Matchers.regexp("[Mm]odel:\\h+(.+)"),
                        30,
                        PHASE2_REGEX))
                .build();
    }

    /**
     * Returns the builder for device discovery results.
     *
     * @return the discovery result builder
     */
    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CISCO, DeviceType.CISCO_FIREPOWER_FXOS);
    }
}
