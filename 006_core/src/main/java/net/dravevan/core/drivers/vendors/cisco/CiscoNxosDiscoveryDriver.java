/*
 * Recognises Cisco NX-OS devices, including Nexus and MDS. Phase 1 checks the prompt and adds an
 * optional search for "Cisco Nexus Operating System" with weight 30. Phase 2 matches the hardware
 * line of "show version". The anonymous ResultBuilder turns the two captured words into a model
 * and keeps the first word in type, which discoveredType reads. So discoveredModel must run before
 * discoveredType on the same builder.
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class CiscoNxosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(CiscoNxosDiscoveryDriver.class);

    private static final Pattern PHASE1_REGEX = Pattern.compile("[Cc]isco Nexus Operating System");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoNxosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show version",
                        Matchers.regexp("[Hh]ardware:?(?:\\r\\n|\\n|\\r).*[Cc]isco (.+? .+?) "), 20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new ResultBuilder() {

            // Set only by discoveredModel. Each resultBuilder call creates a new builder, so
            // separate builders never share this value.
            String type;

            @Override
            public DeviceVendor discoveredVendor() {
                return DeviceVendor.CISCO;
            }

            @Override
            public DeviceType discoveredType(String model) {
                // The model argument is ignored and type decides: "Nexus9000" gives CISCO_NEXUS,
                // "MDS" gives CISCO_MDS, anything else CISCO_NXOS. If discoveredModel has not run,
                // type is null and this throws NullPointerException.
                if (type.matches("[Nn]exus.*")) {
                    return DeviceType.CISCO_NEXUS;
                } else if (type.matches("MDS.*")) {
                    return DeviceType.CISCO_MDS;
                }

                return DeviceType.CISCO_NXOS;
            }

            @Override
            public String discoveredModel(MatchResult result) {
                //  captured group holds two words following "cisco" on the hardware line
                String[] captured = result.group(1).split(" ");

                String part1 = captured[0].trim();
                String part2 = captured[1].trim();

                type = part1;

                // If the first word has no digit, such as "MDS" followed by "(…)", the
                // numeric-suffix match fails and the method falls through to "Unknown".
                if (part2.toLowerCase().startsWith("chassi") || part2.startsWith("(")) {
                    //  second word is not a model - take the numeric suffix of the first word instead
                    //  (e.g. "Nexus9000" -> "9000"), should handle MDS as well
                    Matcher matcher = Pattern.compile(".+?(\\d+.*)").matcher(part1);

                    if (matcher.matches()) {
                        return matcher.group(1);
                    }
                } else if (part2.matches("^[a-zA-Z-]*\\d+.*")) {
                    //  second word looks like a model (e.g. "C9372TX-SE")
                    return part2;
                }

                // Also reached when the second word has no digit and is not a chassis marker, e.g.
                // "Nexus Series". type has still been set in that case.
                return "Unknown";
            }
        };
    }
}
