/*
 * Recognises BLONDER_CMTS devices in two phases through ConfigurableCliDiscoveryDriver. Phase 1
 * checks the prompt and adds an optional find of VENDOR_PATTERN. Phase 2 enters enable mode, runs
 * "show software-version" and matches a product model line while also using the same vendor
 * pattern. SimpleResultBuilder combines the captured model with fixed vendor and type values.
 */
package net.dravevan.core.drivers.vendors.blondertongue;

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

public final class BlonderTongueCmtsDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(BlonderTongueCmtsDiscoveryDriver.class);
    /**
     * Shared by the phase 1 optional check and the phase 2 check, so a change here affects both
     * phases.
     */
    private static final Pattern VENDOR_PATTERN = Pattern.compile("Blonder Tongue");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return BlonderTongueCmtsSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(
                        Phase1Configuration.P1RegexCheck.find(VENDOR_PATTERN, 20)
                )
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(
                        Phase2Configuration.P2Check.matchAndFind(
                                "show software-version",
                                Matchers.regexp("(?m)^(?-m)Product [Mm]odel\\h+: ?(.+?)(?m)$(?-m)"),
                                30,
                                VENDOR_PATTERN
                        )
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.BLONDER_TONGUE, DeviceType.BLONDER_CMTS);
    }
}
