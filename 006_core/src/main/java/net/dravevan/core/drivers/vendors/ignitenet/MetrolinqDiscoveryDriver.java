/*
 * Identifies IgniteNet Metrolinq devices through the configurable discovery driver. Phase 1 checks
 * the prompt and can also look for "HeliOS" in the output. Phase 2 queries the model through three
 * "acc hw get" commands, each reading a different key. No enable mode is requested. The result
 * always has the same vendor and device type.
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

public final class MetrolinqDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    
    private static final Logger log = LoggerFactory.getLogger(MetrolinqDiscoveryDriver.class);

    /**
     * Case-sensitive, unlike the Fusionswitch banner regex, so "helios" would not match.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("HeliOS");

    @Override
    protected Logger logger() {

        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {

        return MetrolinqSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {

        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {

        // Each check captures the rest of the line after its key. For example, "MODEL=ML-60"
        // captures "ML-60". The keys are matched case-sensitively, so each check only accepts its
        // own spelling of the key.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("acc hw get PRODUCT_MODEL", Matchers.regexp("MODEL=(.+)"), 20))
                .p2check(Phase2Configuration.P2Check.match("acc hw get Model", Matchers.regexp("Model=(.+)"), 20))
                .p2check(Phase2Configuration.P2Check.match("acc hw get product_name", Matchers.regexp("product_name=(.+)"), 20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {

        return new SimpleResultBuilder(DeviceVendor.IGNITENET, DeviceType.IGNITENET_METROLINQ);
    }
}
