package net.dravevan.core.drivers.vendors.cisco;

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
 * Discovery driver for <b>Cisco Industrial Ethernet (IE)</b> devices.
 * <p>
 * Identifies the device model from {@code show version} by matching board type
 * or product patterns specific to Cisco IE devices.
 *
 */
public final class CiscoIeDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoIeDiscoveryDriver.class);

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
        return CiscoIeSpecification.getInstance();
    }

    /**
     * Returns the phase1 configuration for the {@link CiscoIeDiscoveryDriver} device discovery.
     *
     * @return the phase1 configuration
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        // There are no optional regexes, so phase 1 relies on the prompt alone.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    /**
     * Returns the phase2 configuration for the {@link CiscoIeDiscoveryDriver} device discovery.
     *
     * @return the phase2 configuration
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        // Both checks run "show version". The board type check, at weight 30, captures "IE1…" or
        // "IE-1…", e.g. "Board Type : IE-1000" gives "IE-1000". \h? allows at most one space after
        // the colon. The product check, at 20, needs "Cisco IE1" with no hyphen, and it matches
        // only the first letter of "Cisco" case-insensitively. Models not starting with 1 match
        // neither check.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show version",
                        Matchers.regexp("[Bb]oard [Tt]ype\\h+:\\h?(IE-?1.+)"),
                        30))
                .p2check(Phase2Configuration.P2Check.match("show version",
                        Matchers.regexp("[Pp]roduct\\h+:\\h?[Cc]isco (IE1.+)"),
                        20))
                .build();
    }

    /**
     * Returns the builder for device discovery results.
     *
     * @return the discovery result builder
     */
    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CISCO, DeviceType.CISCO_IE);
    }
}
