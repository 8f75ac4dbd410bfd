/*
 * Defines how two-phase CLI discovery recognises a Cisco ASA. Phase 1 checks the prompt and can
 * also search for the help hint in PHASE1_REGEX. Phase 2 runs 'show version' and captures the
 * hardware model. The class is not final, so the enable variant can override requiresEnable, which
 * phase2Configuration passes to the builder.
 */
package net.dravevan.core.drivers.vendors.cisco;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@Slf4j
public class CiscoAsaDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Pattern PHASE1_REGEX =
            Pattern.compile(".\\?. for a? ?list of available commands");

    private static final Pattern PHASE2_REGEX = Pattern
            .compile("(?i)Cisco Adaptive Security Appliance");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CiscoAsaSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // PHASE1_REGEX accepts any single character on each side of '?' and an optional 'a'. So
        // both "'?' for a list of available commands" and "\"?\" for list of available commands"
        // match.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The lazy capture stops at ', ' or at the end of a line, because (?m) is switched on
        // mid-pattern. For example, 'Hardware:   ASA5516, 8192 MB RAM' yields 'ASA5516'. An 'FPR'
        // model must contain a dash.
        return Phase2Configuration.builder()
                .requiresEnable(requiresEnable())
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version", Matchers.regexp("[Hh]ardware:\\s+(ASA.+?|FPR.*-.+?)(?m)(?:,\\h|$)"), 30, PHASE2_REGEX))
                .build();
    }

    protected boolean requiresEnable() {
        return false;
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CISCO, DeviceType.CISCO_ASA);
    }

}
