/*
 * Discovery driver that recognises DeviceType.IPTUBE devices in the two phases set up here and
 * reports them as DeviceVendor.ENGAGE through SimpleResultBuilder. Phase 1 checks the prompt and
 * searches for a welcome banner and a version line. Phase 2 runs "show router", reads the hardware
 * type and also searches the output with MODEL_REGEX.
 */
package net.dravevan.core.drivers.vendors.iptube;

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

public final class IptubeDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(IptubeDiscoveryDriver.class);

    /**
     * The non-capturing group has no quantifier, so "Welcome to " must come before the word:
     * "welcome to the Engage" matches, but a bare "Engage" does not.
     */
    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("(?i)(?:Welcome to (?:the )?)Engage");

    /**
     * (?m)$ ends the capture at the end of the current line, and (?-m) then turns multiline off
     * again. For example, "Engage IP Tube - Version 4.2" is captured whole.
     */
    private static final Pattern MODEL_REGEX = Pattern.compile("(?i)(Engage IP\\h?Tube\\h?(?:-\\h)?Version .+?)(?m)$(?-m)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return IptubeSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 10))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(MODEL_REGEX, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("show router",
                        Matchers.regexp("(?i)Hardware[\\h\\-\\_]Type\\h?:\\h+(.+)(?m)(?:,?\\h|$)"), 30, MODEL_REGEX)).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.ENGAGE, DeviceType.IPTUBE);
    }
}
