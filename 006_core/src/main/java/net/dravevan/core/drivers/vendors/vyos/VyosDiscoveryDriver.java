/*
 * Configures the shared two-phase CLI discovery for VyOS. Phase 1 scores a prompt match and a
 * "Welcome to VyOS" banner found in the initial output. Phase 2 runs "show version", matches a
 * version line and searches for the word VyOS. The result builder always reports the VyOS vendor
 * and device type.
 */
package net.dravevan.core.drivers.vendors.vyos;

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

public final class VyosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(VyosDiscoveryDriver.class);

    private static final Pattern PHASE1_REGEX = Pattern.compile("Welcome to VyOS");
    private static final Pattern PHASE2_REGEX = Pattern.compile("VyOS");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return VyosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // A matching prompt is worth 20 and the banner 30, found anywhere in the initial text; how
        // these are combined is up to the base driver.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(
                        Phase2Configuration.P2Check
                                .matchAndFind("show version", Matchers.regexp("Version:\\h+(.+)"), 30, PHASE2_REGEX)
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.VYOS, DeviceType.VYOS);
    }

}
