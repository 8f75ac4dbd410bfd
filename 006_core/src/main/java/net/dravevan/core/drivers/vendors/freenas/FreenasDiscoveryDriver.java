/*
 * Recognises this device family in two phases. Phase 1 scores the prompt and searches the banner
 * for a welcome line naming either type. Phase 2 enters enable mode, reads /etc/version and
 * captures the version string. discoveredType reads the match that discoveredModel stored, so the
 * model must be resolved first.
 */
package net.dravevan.core.drivers.vendors.freenas;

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

public final class FreenasDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(FreenasDiscoveryDriver.class);

    /**
     * Case-insensitive search, so the welcome line may name either type in any letter case.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)Welcome to (?:FreeNAS|TrueNAS)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FreenasSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Group 1 is one of the two names plus the shortest run of at least one character up to
        // the first horizontal whitespace or line end. For 'NAME-12.0-U8 (x)' it is
        // 'NAME-12.0-U8'.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.match("cat /etc/version", Matchers.regexp("(?i)((?:TrueNAS|FreeNAS).+?)(?m)(?:\\h|$)"), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is passed as null because discoveredType works it out from the stored match.
        return new SimpleResultBuilder(DeviceVendor.IXSYSTEMS, null) {

            // last model match, used to tell FreeNAS from TrueNAS
            MatchResult r;

            @Override
            public DeviceType discoveredType(String model) {
                // Lowercasing lets the prefix test agree with the case-insensitive phase-2 regex.
                // A match starting with neither name raises RuntimeException.
                if (r.group().toLowerCase().startsWith("freenas")) {
                    return DeviceType.FREENAS;
                } else if (r.group().toLowerCase().startsWith("truenas")) {
                    return DeviceType.TRUENAS;
                } else {
                    throw new RuntimeException("Unhandled result in device type identification");
                }
            }

            @Override
            public String discoveredModel(MatchResult result) {
                // Stores the match before delegating; discoveredType reads this field later.
                r = result;
                return super.discoveredModel(result);
            }
        };
    }

}
