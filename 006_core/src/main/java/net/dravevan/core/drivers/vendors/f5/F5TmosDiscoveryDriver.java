/*
 * Identifies F5 TMOS devices for the shared ConfigurableCliDiscoveryDriver in two configured
 * phases plus a result builder. Phase 1 checks the prompt and looks for a 'Last login:' banner.
 * Phase 2 runs cat /etc/f5-release and show sys version, and matches each output for BIG-IP or
 * BIG-IQ. The result builder reports vendor F5 and maps the model string to the two device types
 * listed in the TMOS specification.
 */
package net.dravevan.core.drivers.vendors.f5;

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

public final class F5TmosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(F5TmosDiscoveryDriver.class);

    /**
     * Needs 'Last login: ', some text, a space, three colon-separated digit groups such as
     * 10:22:33, a space and more digits. It is unanchored, so it may match anywhere in the output.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("Last login: .+ \\d+:\\d+:\\d+ \\d+");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return F5TmosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        //@formatter:off
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
                .build();
        //@formatter:on
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        //@formatter:off
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                        "cat /etc/f5-release",
                        Matchers.regexp("(BIG-IP|BIG-IQ) .+"),
                        20))
                .p2check(Phase2Configuration.P2Check.match(
                        "show sys version",
                        Matchers.regexp("Product.+(BIG-IP|BIG-IQ)"),
                        20))
                .build();
        //@formatter:on
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Passes null where a device type would go and chooses the type per model in
        // discoveredType instead.
        return new SimpleResultBuilder(DeviceVendor.F5, null) {
            @Override
            public DeviceType discoveredType(String model) {
                // map vendor-specific model string to DeviceType
                if (model.equals("BIG-IP")) {
                    return DeviceType.F5_BIGIP;
                } else if (model.equals("BIG-IQ")) {
                    return DeviceType.F5_BIGIQ;
                } else {
                    throw new IllegalStateException("Unsupported device type!");
                }
            }
        };
    }
}
