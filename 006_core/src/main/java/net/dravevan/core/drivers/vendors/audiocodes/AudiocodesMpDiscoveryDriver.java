/*
 * Recognises MP devices. The login output is scored on the prompt and an optional "last login"
 * banner in any case. Then "show info" runs without enable mode, and the board type is captured as
 * the model. Vendor and type are fixed, so every device passing both phases is reported as
 * AUDIOCODES_MP.
 */
package net.dravevan.core.drivers.vendors.audiocodes;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration.P1RegexCheck;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration.P2Check;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class AudiocodesMpDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(AudiocodesMpDiscoveryDriver.class);

    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = AudiocodesMpSpecification.getInstance();
    /**
     * (?i) makes "Last login" and "LAST LOGIN" match alike.
     */
    private static final Pattern LAST_LOGIN_REGEX = Pattern.compile("(?i)last login");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(P1RegexCheck.find(LAST_LOGIN_REGEX, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The lazy group stops at the first comma, so "Board type: MP-124, ..." yields "MP-124". A
        // board type with no comma after it does not match.
        return Phase2Configuration.builder()
                .p2check(
                        P2Check.match("show info",
                                Matchers.regexp("Board type: (MP.+?),"),
                                10
                        )
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is fixed here, so unlike the Mediant driver the stock builder needs no
        // override.
        return new SimpleResultBuilder(DeviceVendor.AUDIOCODES, DeviceType.AUDIOCODES_MP);
    }
}
