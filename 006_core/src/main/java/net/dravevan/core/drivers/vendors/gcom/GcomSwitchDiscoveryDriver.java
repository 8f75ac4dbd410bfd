/*
 * Detects switches of the GcomSwitchSpecification family. Phase 1 only scores the prompt. Phase 2
 * runs show system without enable mode, captures the product name and also searches for
 * PHASE2_REGEX. The result has a fixed vendor and type.
 */
package net.dravevan.core.drivers.vendors.gcom;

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

public final class GcomSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(GcomSwitchDiscoveryDriver.class);

    /**
     * The escaped dots make this match the dotted number literally, not any character in those
     * places.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("1\\.3\\.6\\.1\\.4\\.1\\.13464");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return GcomSwitchSpecification.getInstance();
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
        // Case-insensitive and per line: after 'product name', whitespace and a colon, group 1 is
        // the text up to the first space or comma that has more text after it. So 'Product Name :
        // AB-1234, rev 2' yields 'AB-1234'.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("show system",
                        Matchers.regexp("(?im)^product name\\h+:\\h+(.+?)(?:[ ,].+|$)"), 30, PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.GCOM, DeviceType.GCOM_SWITCH);
    }
}
