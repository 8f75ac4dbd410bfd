/*
 * Recognises ZyxelIes1 chassis during discovery. Phase one checks the prompt and adds an optional
 * search for 'ZYXEL'. Phase two enters enable mode and runs two commands, each with a regex that
 * captures an MSC model name. A match is reported with vendor ZYXEL and type ZYXEL_IES_CHASSIS_1.
 */
package net.dravevan.core.drivers.vendors.zyxel;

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
public final class ZyxelIes1DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * The (?i) flag makes 'ZyXEL' or 'zyxel' match as well.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)ZYXEL");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZyxelIes1Specification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The 'ZYXEL' search is optional and is passed with the value 20, next to the prompt check
        // with potential 10.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 20))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // 'show system-information' turns 'Model : MSC1000' into 'MSC1000', taking the rest of the
        // line. 'show lcman status' needs a digit, a space, some text, then an MSC name. In '1
        // card MSC1000A up' the lazy group stops at the next space and yields 'MSC1000A'.
        return Phase2Configuration.builder().requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.match("show system-information",
                        Matchers.regexp("Model\\h*: ?(MSC.+)"), 20))
                .p2check(Phase2Configuration.P2Check.match("show lcman status",
                        Matchers.regexp("\\d .+? (MSC.+?)\\h"), 30)).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Fixes the reported vendor and type, whichever phase-two check matched.
        return new SimpleResultBuilder(DeviceVendor.ZYXEL, DeviceType.ZYXEL_IES_CHASSIS_1);
    }
}
