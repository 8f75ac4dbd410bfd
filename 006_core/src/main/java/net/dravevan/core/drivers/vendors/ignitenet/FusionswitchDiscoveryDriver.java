/*
 * Identifies IgniteNet Fusionswitch devices through two phases handed to the configurable
 * discovery driver. Phase 1 checks the prompt and can also search the session output for a "CLI
 * session with … opened" line. Phase 2 enters enable mode, runs "show system" and captures the
 * System Description. The result always carries the same vendor and device type.
 */
package net.dravevan.core.drivers.vendors.ignitenet;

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

public final class FusionswitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    
    private static final Logger log = LoggerFactory.getLogger(FusionswitchDiscoveryDriver.class);

    /**
     * Case-insensitive. Because . does not cross newlines, "CLI session with" and "opened" must
     * appear on one line.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)CLI session with.+opened");

    @Override
    protected Logger logger() {

        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {

        return FusionswitchSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {

        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {

        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.match(
                        "show system", Matchers.regexp("System Description\\h+:\\h+(.+)"), 20)
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {

        // The type is fixed here instead of being derived from the captured description.
        return new SimpleResultBuilder(DeviceVendor.IGNITENET, DeviceType.IGNITENET_FUSIONSWITCH);
    }
}
