package net.dravevan.core.drivers.vendors.sonicwall;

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

public final class SonicosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(SonicosDiscoveryDriver.class);
    private static final Pattern P1_CHECK_REGEX = Pattern.compile("(?i)Copyright .{3,20} SonicWall");
    private static final Pattern P2_CHECK_REGEX = Pattern.compile("Sonic[Oo][Ss]");
    /**
     * The capture is lazy, and only the "$" runs in multiline mode, so the capture stops at the
     * end of the model line; for example, Model: "X100" yields X100 without the quotes.
     */
    private static final Pattern P2_MODEL_REGEX = Pattern.compile("[Mm]odel:? \"?(.+?)\"?(?m)$(?-m)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return SonicosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(P1_CHECK_REGEX, 20))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show version",
                        Matchers.regexp(P2_MODEL_REGEX),
                        30,
                        P2_CHECK_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.SONICWALL, DeviceType.SONICWALL);
    }
}
