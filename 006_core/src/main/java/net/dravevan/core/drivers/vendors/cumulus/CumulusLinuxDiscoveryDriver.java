/*
 * Identifies Cumulus Linux switches for ConfigurableCliDiscoveryDriver. Phase 1 combines a prompt
 * check with an optional search for a welcome banner. Phase 2 runs "cat /etc/lsb-release" without
 * entering enable mode and matches the distribution lines. The result builder turns the captured
 * release into the model text.
 */
package net.dravevan.core.drivers.vendors.cumulus;

import java.util.regex.MatchResult;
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

public final class CumulusLinuxDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CumulusLinuxDiscoveryDriver.class);

    /**
     * A plain literal. Because it is used with find, it can appear anywhere in the text rather
     * than filling the whole output.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("Welcome to Cumulus");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CumulusLinuxSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The prompt check is weighted 20. The banner search is optional and weighted 30, so a
        // device without the banner can still pass phase 1.
        return Phase1Configuration.builder()
                .checkPrompt(true).promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The DISTRIB_ID line must be followed directly by DISTRIB_RELEASE, with a \r\n, \n or \r
        // line break between them. Group 1 captures the release up to the end of the line, because
        // "." does not cross newlines. For example "DISTRIB_RELEASE=4.2.1" gives "4.2.1".
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                        "cat /etc/lsb-release",
                        Matchers.regexp("DISTRIB_ID=\"Cumulus Linux\"(?:\\r\\n|\\n|\\r)DISTRIB_RELEASE=(.+)"), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CUMULUS, DeviceType.CUMULUS_LINUX) {

            @Override
            public String discoveredModel(MatchResult result) {
                // Joins the device type's string form, " v. " and the captured release. With
                // release "4.2.1" the model ends in " v. 4.2.1".
                return DeviceType.CUMULUS_LINUX + " v. " + result.group(1);
            }
        };
    }
}
