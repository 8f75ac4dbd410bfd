/*
 * Defines discovery for this family. Phase 1 scores the prompt and a search for the text
 * "AlliedWare", and phase 2 runs "show system" and reads one row of a board table. The class is
 * not final, and a subclass keeps this phase 1 while replacing phase 2, the result builder and the
 * specification.
 */
package net.dravevan.core.drivers.vendors.alliedtelesis;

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

public class Alliedware1DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(Alliedware1DiscoveryDriver.class);

    /**
     * A case-sensitive literal, so the same word in other capitalisation does not count.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("AlliedWare");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return Alliedware1Specification.getInstance();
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
        return Phase2Configuration.builder().p2check(
                Phase2Configuration.P2Check.match("show system",
                        Matchers.regexp("(?:Board Name\\h+.{0,50}(?:\\r\\n|\\n|\\r)[-]+ ?(?:\\r\\n|\\n|\\r))\\S+ +\\d+ +(?:\\S+ +)?(\\S+) +\\S+ + \\S+ +"),
                        20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ALLIED_TELESIS, DeviceType.ALLIEDTELESIS_ALLIEDWARE_1);
    }
}
