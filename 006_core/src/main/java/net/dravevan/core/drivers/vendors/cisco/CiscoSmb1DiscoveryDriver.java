/*
 * Discovery driver for the first Cisco small-business switch family. After a prompt check, it
 * tries three phase-2 checks that pull a model string from show output. The result builder then
 * maps that model to a device type.
 */
package net.dravevan.core.drivers.vendors.cisco;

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

public final class CiscoSmb1DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CiscoSmb1DiscoveryDriver.class);
    /**
     * Single capture group: C or S, then one to three of B, E, F, G, S or X, then the shortest run
     * of characters that lets the rest of the enclosing regex match. For example, in "System
     * Description:   SG300-28 28-Port Switch" the group stops at the first following space and
     * captures "SG300-28".
     */
    private static final String SMB_MODEL_REGEX = "([CS][BEFGSX]{1,3}.+?)";

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoSmb1Specification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Two checks send "show system" but match different layouts. The first reads a "System
        // Description:" line. The third reads a table with a case-insensitive "Unit Type" header,
        // a line of dashes, and a row that starts with a unit digit and is followed by the model.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                        "show system",
                        Matchers.regexp("System Description: +" + SMB_MODEL_REGEX + " .+"),
                        20
                ))
                .p2check(Phase2Configuration.P2Check.match(
                        "show inventory",
                        Matchers.regexp("PID: " + SMB_MODEL_REGEX + ",? +.+"),
                        20
                ))
                .p2check(Phase2Configuration.P2Check.match(
                        "show system",
                        Matchers.regexp("(?i) *Unit +Type *(?-i)(?:\\r\\n|\\n|\\r)-+ +-+ *(?:\\r\\n|\\n|\\r) +\\d +" + SMB_MODEL_REGEX + " *(?:\\r\\n|\\n|\\r)"),
                        20
                ))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // A null type is passed to the base builder because the type is chosen per model by the
        // override below.
        return new SimpleResultBuilder(DeviceVendor.CISCO, null) {
            @Override
            public DeviceType discoveredType(String model) {
                // Case-insensitive. For example, a captured "SFP-1000" from show inventory gives
                // no type, while "SG300-28" gives CISCO_SMB_VAR1.
                if (model.toLowerCase().startsWith("sfp")) {
                    return null;
                }
                return DeviceType.CISCO_SMB_VAR1;
            }
        };
    }

}
