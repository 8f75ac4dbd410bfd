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
 * Discovery driver for <b>Cisco FirePOWER VM / Cloud (AWS / VMware)</b> devices.
 * <p>
 * Detects the device variant (VMware, AWS, or generic Cisco FirePOWER) by matching
 * model lines in regex patterns against the output of {@code show version system}.
 *
 */
public final class CiscoFirepowerVmDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(CiscoFirepowerVmDiscoveryDriver.class);
    /**
     * Matches "for VMware" or "for AWS" in any case. Its source text is also spliced into the
     * phase 2 model regex.
     */
    private static final Pattern FOR_VIRTUAL_APPLIANCE = Pattern.compile("(?i)for (?:VMWare|AWS)");

    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)Cisco Fire Linux OS");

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
        return CiscoFirepowerFireOsSpecification.getInstance();
    }

    /**
     * Returns the phase1 configuration for the {@link CiscoFirepowerVmDiscoveryDriver} device discovery.
     *
     * @return the phase1 configuration
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        // The appliance suffix weighs twice the Fire Linux OS banner (20 vs 10).
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(FOR_VIRTUAL_APPLIANCE, 20))
                .build();
    }

    /**
     * Returns the phase2 configuration for the {@link CiscoFirepowerVmDiscoveryDriver} device discovery.
     *
     * @return the phase2 configuration
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version system",
                        Matchers.regexp("(?i)[Mm]odel\\h+:\\h+Cisco (Fire[Pp]ower(?: Threat Defense| TD)? " + FOR_VIRTUAL_APPLIANCE + ")"),
                        40,
                        FOR_VIRTUAL_APPLIANCE))
                .p2check(Phase2Configuration.P2Check.match("show version system",
                        Matchers.regexp("(?i)[Mm]odel\\h+:\\h+Cisco (Fire[Pp]ower(?: Threat Defense| TD)?)"),
                        10))
                .build();
    }

    /**
     * Returns the builder for device discovery results.
     *
     * @return the discovery result builder
     */
    @Override
    protected ResultBuilder resultBuilder() {
        // The type is passed as null because the override below decides it from the captured
        // model.
        return new SimpleResultBuilder(DeviceVendor.CISCO, null) {
            @Override
            public DeviceType discoveredType(String model) {
                // "vmware" is checked before "aws", so a model containing both words resolves to
                // VMware. Anything containing neither falls through to the generic type.
                if (model.toLowerCase().contains("vmware")) {
                    return DeviceType.CISCO_FIREPOWER_FIRE_OS_VMWARE;
                } else if (model.toLowerCase().contains("aws")) {
                    return DeviceType.CISCO_FIREPOWER_FIRE_OS_AWS;
                } else {
                    return DeviceType.CISCO_FIREPOWER_FIRE_OS;
                }
            }
        };
    }
}
