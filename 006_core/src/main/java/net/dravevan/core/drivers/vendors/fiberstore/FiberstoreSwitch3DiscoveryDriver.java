/*
 * Discovery driver for switch family 3 that, unlike families 1 and 2, extends
 * ConfigurableCliDiscoveryDriver directly. preDiscoveryHook saves the login data per thread, and
 * phase 1 checks the prompt and optionally a CLI-session greeting pattern. Phase 2 looks for an
 * identifier in "show system" output, and the result builder pulls the model from the saved login
 * data before postDiscoveryCleanUp clears it.
 */
package net.dravevan.core.drivers.vendors.fiberstore;

import static net.sf.expectit.matcher.Matchers.regexp;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Driver for Fiberstore {@link DeviceType#FIBERSTORE_SWITCH_3}
 */
@Slf4j
public final class FiberstoreSwitch3DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * Holds the login data of the discovery running on the current thread, so concurrent
     * discoveries on one driver instance keep separate text. It is set in preDiscoveryHook, read
     * in discoveredModel and removed in postDiscoveryCleanUp.
     */
    private final ThreadLocal<String> initData = new ThreadLocal<>();

    /**
     * Case-insensitive. The captured model starts with letters or hyphens directly followed by
     * digits and runs lazily up to " is opened", so "CLI session with the AB-12 X is opened"
     * yields "AB-12 X".
     */
    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("(?i)CLI session with (?:the )?+([a-z\\-]++\\d++.*?) is opened");

    @Override
    protected void preDiscoveryHook(DeviceCommandLine cli) {
        // Must run before discoveredModel on the same thread, because that method reads this value
        // and the matcher needs a non-null string.
        initData.set(cli.getLoginData());
    }

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FiberstoreSwitch3Specification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
            .checkPrompt(true)
            .promptPotential(10)
            .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 20))
            .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // expects the enterprise SNMP OID 1.3.6.1.4.1.52642 in the system output
        return Phase2Configuration.builder()
            .requiresEnable(true)
            .p2check(Phase2Configuration.P2Check.match("show system", regexp("1\\.3\\.6\\.1\\.4\\.1\\.52642"), 30))
            .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
         return new SimpleResultBuilder(DeviceVendor.FIBERSTORE, DeviceType.FIBERSTORE_SWITCH_3) {
            @Override
            public String discoveredModel(MatchResult result) {

                Matcher m = PHASE1_PATTERN_1.matcher(initData.get());
                boolean matches = m.find();

                if (matches) {
                    return m.group(1);
                }
                else {
                    return null;
                }
            }
        };
    }

    @Override
    protected void postDiscoveryCleanUp() {
        // Removes the value so a reused thread does not carry this device's login data into a
        // later discovery.
        initData.remove();
    }

}
