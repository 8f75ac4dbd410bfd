/*
 * Recognises NetScaler devices in two phases. Phase 1 checks the prompt and searches the output
 * for a line that reads only "Done". Phase 2 sends two hardware commands and matches a "Platform:"
 * line in either reply. A successful match yields a result with vendor CITRIX and type
 * CITRIX_NETSCALER.
 */
package net.dravevan.core.drivers.vendors.citrix;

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

public final class NetscalerDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(NetscalerDiscoveryDriver.class);

    /**
     * (?m) applies ^ and $ to each line, and \h allows spaces or tabs around the word. So "  Done
     * " matches, but "Done." does not.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?m)^\\h*Done\\h*$");
    /**
     * Group 1 is a lazy name beginning with NetScaler, Netscaler or NS, and a space and digits
     * must follow it. Trace for "Platform: NSVPX 1234": the optional groups fail and are skipped,
     * " 1234" matches the final part, and group 1 is "NSVPX".
     */
    private static final String RECOGNITION_REGEX = "Platform:\\h+(Net[Ss]caler.+?|NS.+?)(?: \\d+\\*.+\\+.+)*( .+ )?(?: \\d+)";

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return NetscalerSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 20))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Both commands are checked with the same recognition pattern, so a device that answers
        // only one of them can still be recognised.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show hardware", Matchers.regexp(RECOGNITION_REGEX), 30))
                .p2check(Phase2Configuration.P2Check.match("show ns hardware", Matchers.regexp(RECOGNITION_REGEX), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CITRIX, DeviceType.CITRIX_NETSCALER);
    }

}
