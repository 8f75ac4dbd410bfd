/*
 * Recognises this operating system in two phases. Phase one checks the prompt and optionally
 * searches for a shared continue-prompt regex. Phase two, without enable mode, tries several
 * status commands, each with its own model pattern. A positive result carries the fixed vendor and
 * device type.
 */
package net.dravevan.core.drivers.vendors.fortinet;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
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

/**
 * Discovery driver for FortiOS devices
 */
public final class FortiosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(FortiosDiscoveryDriver.class);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FortiosSpecification.getInstance();
    }

    /**
     * The optional phase-one regex is the shared CliConstants.CHAR_CONTINUE_REGEX constant, not a
     * pattern specific to this family.
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(CliConstants.CHAR_CONTINUE_REGEX, 20))
                .build();
    }

    /**
     * The checks are listed in this order, and 'get system status' appears twice with different
     * patterns. Examples: 'Model name: FortiGate-60E' gives 'FortiGate-60E'. 'Version:
     * FortiGate-60E v6.4' also gives 'FortiGate-60E', because the lazy group stops before the
     * first space that has text after it. 'Platform Full Name : FortiGate-60E' captures the rest
     * of the line. 'Model: FortiWiFi-60E, rev' gives 'FortiWiFi-60E', where the inline (?m) lets $
     * end the capture at a line end.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("get hardware status", Matchers.regexp("Model name *: *(Forti.+)"), 30))
                .p2check(Phase2Configuration.P2Check.match("get system status", Matchers.regexp("[Vv]ersion *: +(Forti.+?) .+"), 30))
                .p2check(Phase2Configuration.P2Check.match("get system status", Matchers.regexp("Platform (?:Full )?Name *: +(Forti.+)"), 30))
                .p2check(Phase2Configuration.P2Check.match("get system version", Matchers.regexp("[Mm]odel\\h*:?\\h*(Forti.+?)(?m)(?:,?\\h|$)"), 20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.FORTINET, DeviceType.FORTINET_FORTIOS);
    }
}
