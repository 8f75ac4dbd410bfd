package net.dravevan.core.drivers.vendors.cisco;

import java.util.regex.Pattern;

import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Discovery driver for <b>Cisco FirePOWER Threat Defense Module (TDM)</b> devices.
 * <p>
 * Extends {@link CiscoFirepowerDiscoveryDriver} with TDM-specific phase 1 detection patterns.
 *
 */
public final class CiscoFirepowerTdmDiscoveryDriver extends CiscoFirepowerDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoFirepowerTdmDiscoveryDriver.class);

    /**
     * Case-insensitive and unanchored, so "cisco firepower" anywhere in the output matches. The
     * same pattern serves the phase 1 find and the phase 2 check.
     */
    private static final Pattern FIREPOWER_REGEX = Pattern.compile("(?i)Cisco FirePOWER");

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
        return CiscoFirepowerTdmSpecification.getInstance();
    }

    /**
     * Returns the phase1 configuration for the {@link CiscoFirepowerTdmDiscoveryDriver} device discovery.
     *
     * @return the phase1 configuration
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        // PHASE1_REGEX comes from the parent class. Here it carries weight 10, while the
        // FirePOWER-specific find carries twice that (20).
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(FIREPOWER_REGEX, 20))
                .build();
    }

    /**
     * Returns the regex to match Fire Power in the TDM discovery.
     *
     * @return the regex to match Fire Power in the TDM discovery.
     */
    @Override
    Pattern getP2CheckRegex() {
        // This returns the same pattern used in phase 1, so both phases key on the "Cisco
        // FirePOWER" text.
        return FIREPOWER_REGEX;
    }

    /**
     * Returns the builder for device discovery results.
     *
     * @return the discovery result builder
     */
    @Override
    protected ResultBuilder resultBuilder() {
        // The type is fixed. Unlike the VM driver, this builder never derives the type from the
        // model string.
        return new SimpleResultBuilder(DeviceVendor.CISCO, DeviceType.CISCO_FIREPOWER_FIRE_OS_TDM);
    }
}
