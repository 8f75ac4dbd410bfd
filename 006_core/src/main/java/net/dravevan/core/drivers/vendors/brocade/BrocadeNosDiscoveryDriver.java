/*
 * Identifies BROCADE_NOS devices in two phases. Phase 1 checks the prompt and adds an optional
 * find of PHASE1_REGEX. Phase 2 enters enable mode, runs "show chassis" and captures the chassis
 * name as the model. SimpleResultBuilder pairs that capture with fixed vendor and type values.
 */
package net.dravevan.core.drivers.vendors.brocade;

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

public final class BrocadeNosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(BrocadeNosDiscoveryDriver.class);
    /**
     * Used only by the optional phase 1 check; phase 2 does not look for it again.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("Brocade Network Operating System");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return BrocadeNosSpecification.getInstance();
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
                .requiresEnable(true)
                .p2check(
                        Phase2Configuration.P2Check.match(
                                "show chassis",
                                Matchers.regexp("Chassis Name:\\h+(?:BR-)?(.+)"),
                                20
                        )
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.BROCADE, DeviceType.BROCADE_NOS);
    }
}
