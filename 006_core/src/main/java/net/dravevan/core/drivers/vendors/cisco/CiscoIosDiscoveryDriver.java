/*
 * Recognises Cisco IOS devices during discovery and classifies each as a switch or a router. The
 * SSH identity must contain "Cisco", and phase 1 checks the prompt. Phase 2 runs "show version",
 * needing a model match plus a case-insensitive "cisco", and uses enable mode only when
 * requiresEnable returns true. resultBuilder maps the captured model to a DeviceType.
 */
package net.dravevan.core.drivers.vendors.cisco;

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

public class CiscoIosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(CiscoIosDiscoveryDriver.class);

    static final Pattern PHASE2_REGEX = Pattern.compile("(?i)cisco");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoIosSpecification.getInstance();
    }

    @Override
    public boolean serverIdentityCheck(String identity) {
        // Case-sensitive, so an identity containing only lower-case "cisco" is rejected.
        return identity.contains("Cisco");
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
        return Phase2Configuration.builder()
                .requiresEnable(requiresEnable())
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version", Matchers.regexp("[Cc]isco (.+?) .* ?\\(.+\\) ?.* ?(?:processor)?.+memory"), 30, PHASE2_REGEX))
                .build();
    }

    /**
     * Read by phase2Configuration; CiscoIosEnableDiscoveryDriver returns true instead.
     */
    protected boolean requiresEnable() {
        return false;
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CISCO, null) {
            @Override
            public DeviceType discoveredType(String model) {
                // "WS-C3750X-48P" and "C9300-48P" give a switch, while "ISR4331/K9" gives a
                // router. Any model starting with C and four digits counts as a switch, because
                // [\D\S]* accepts every character.
                if (model.matches("^SM.+|^WS.+|^ME.+|^CDB.+|^C\\d{4}[\\D\\S]*")) {
                    return DeviceType.CISCO_IOS_SWITCH;
                }

                return DeviceType.CISCO_IOS_ROUTER;
            }
        };
    }
}
