/*
 * Recognises ZyxelIes2 chassis during discovery. Phase one checks the prompt, with an optional
 * search for 'ZYXEL'. Phase two runs 'lcman show' and 'sys info show' without a configured enable
 * step, each with a regex that captures an MSC model. A match is reported as vendor ZYXEL with
 * type ZYXEL_IES_CHASSIS_2.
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
public final class ZyxelIes2DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * The (?i) flag makes any capitalisation of ZYXEL match.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)ZYXEL");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ZyxelIes2Specification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Matches the phase-one setup of the Ies1 driver: a prompt check with potential 10 and an
        // optional 'ZYXEL' search passed with 20.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 20))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The slot regex turns '1 card MSC1000A up' into 'MSC1000A'. The info regex accepts an
        // optional 'product ' prefix before a lower-case 'model'. The (?m) flag lets '$' end the
        // lazy group at a line end, so 'model : MSC1000G' at the end of a line yields 'MSC1000G'.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("lcman show",
                        Matchers.regexp("\\d .+? (MSC.+?)\\h"), 30))
                .p2check(Phase2Configuration.P2Check.match("sys info show",
                        Matchers.regexp("(?:product )?model\\h*:\\h*(MSC.+?)(?m)(?:\\h|$)"), 30)).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Fixes the reported vendor and type.
        return new SimpleResultBuilder(DeviceVendor.ZYXEL, DeviceType.ZYXEL_IES_CHASSIS_2);
    }
}
