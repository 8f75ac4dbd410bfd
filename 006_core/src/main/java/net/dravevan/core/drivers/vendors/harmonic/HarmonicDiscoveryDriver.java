/*
 * Identifies Harmonic NSG devices in two phases. Phase one weighs the prompt and an optional
 * welcome banner. Phase two checks a "version" step against a part-number pattern. A successful
 * match is reported as the Harmonic vendor with the NSG device type.
 */
package net.dravevan.core.drivers.vendors.harmonic;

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
 * Standard discovery driver definition including Harmonic device specific information
 *
 */
public final class HarmonicDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HarmonicDiscoveryDriver.class);

    /**
     * Case-insensitive, so the banner counts in any letter case.
     */
    private static final Pattern PHASE1_PATTERN = Pattern.compile("(?i)Welcome to nsg-exo CLI");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HarmonicSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN, 20))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration
                .builder()
                .p2check(Phase2Configuration.P2Check.match("version", Matchers.regexp("(?m)^P\\/N: ?(NSG.{1,32})"), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HARMONIC, DeviceType.HARMONIC_NSG);
    }

}
