/*
 * Detects Huawei VRP devices and maps them to the shared H3C/VRP specification. Phase 1 weighs the
 * prompt and a password-change notice. Phase 2 tries two "display version" checks, and each also
 * requires PHASE2_REGEX in the output. The captured model goes to a VRP result builder, which
 * yields HUAWEI_VRP or HUAWEI_VRP_SWITCH.
 */
package net.dravevan.core.drivers.vendors.huawei;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.constants.CliConstants;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class HuaweiVrpDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HuaweiVrpDiscoveryDriver.class);

    /**
     * This pattern is case-sensitive, unlike the capture regexes below.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("Versatile Routing Platform|VRP");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HuaweiH3cVrpSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {

        // The prompt and the password-change notice are each weighted 20.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(CliConstants.PASSWORD_CHANGE_REGEX, 20))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {

        // The first check drops an optional Huawei, Quidway or Eudemon prefix. For example,
        // "Quidway S5700-28C-EI Routing Switch uptime" captures "S5700-28C-EI Routing Switch",
        // which the builder trims to "S5700-28C-EI" with type HUAWEI_VRP_SWITCH. The second check
        // keeps a leading "USG" as part of the model.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("display version", Matchers.regexp("(?i)(?:Huawei|Quidway|Eudemon) ?(.+?),? uptime"), 30, PHASE2_REGEX))
                .p2check(Phase2Configuration.P2Check.matchAndFind("display version", Matchers.regexp("(?i)(USG ?.+?),? uptime"), 30, PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new H3cVrpResultBuilder(H3cVrpResultBuilder.OS.VRP);
    }
}
