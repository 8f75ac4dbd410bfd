/*
 * Scores whether a CLI session is on a Metamako device in two phases, using the shared
 * MetamakoSpecification. Phase 1 weighs the prompt and a 'last login' banner. Phase 2 sends show
 * version and looks for a Metamako line, and SimpleResultBuilder then fills in vendor and type.
 */
package net.dravevan.core.drivers.vendors.metamako;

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

public final class MetamakoDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(MetamakoDiscoveryDriver.class);

    /**
     * The pattern is case-insensitive, so the 'Last login' line printed after sign-in matches, as
     * does any other capitalisation.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)last login");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MetamakoSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                // looks for the 'Last login' line in the login output
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // 'show version' has to contain a 'Metamako ...' line
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                        "show version",
                        Matchers.regexp("Metamako (.+)"),
                        30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Vendor and type are fixed here, so every device this driver accepts is reported as
        // METAMAKO.
        return new SimpleResultBuilder(DeviceVendor.METAMAKO, DeviceType.METAMAKO);
    }

}
