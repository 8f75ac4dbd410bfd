/*
 * Identifies Dell devices running FTOS or RTOS. Phase one checks the prompt and can also find
 * "SupportAssist", case-insensitively. Phase two runs "show version" in enable mode and applies
 * one combined regex that both confirms the OS banner and captures the chassis model. The
 * anonymous result builder reuses the whole matched text to choose among three device types.
 * discoveredModel stores that text in a field that discoveredType reads, so discoveredModel must
 * run first on the same builder.
 */
package net.dravevan.core.drivers.vendors.dell;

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

public final class DellFtosRtosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(DellFtosRtosDiscoveryDriver.class);

    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)SupportAssist");
    /**
     * (?m)^ anchors at a line start, and then multiline is switched off. Because "." does not
     * cross newlines here, "Dell" or "Force10" and "Real Time Operating System" must sit on the
     * same line.
     */
    private static final String PHASE2_IDENTIFY = "(?m)^(?-m)(?:Dell|Force10).+Real Time Operating System";
    /**
     * Takes the value after "System Type" or "Chassis Type" and a colon. The possessive \h++ eats
     * all the spaces, and the lazy group runs to the end of that line. For example "Chassis Type
     * : ABC-1" gives "ABC-1".
     */
    private static final String PHASE2_MODEL = "(?m)^(?:System Type|Chassis Type)\\h*:\\h++(.+?)$";

    /**
     * "(?s).+?(?-s)" lazily spans any text, newlines included, so the model line can come any
     * number of lines after the banner. Group 1 of the joined pattern is the model, because the
     * identify part has only non-capturing groups.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile(PHASE2_IDENTIFY + "(?s).+?(?-s)" + PHASE2_MODEL);

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DellFtosRtosSpecification.getInstance();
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
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.match("show version", Matchers.regexp(PHASE2_REGEX), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is passed as null because discoveredType is overridden to work it out from the
        // match.
        return new SimpleResultBuilder(DeviceVendor.DELL, null) {
            String fullMatch; // whole matched text, used to tell the device type apart

            @Override
            public DeviceType discoveredType(String model) {
                // These are case-sensitive substring tests over the whole match, including any
                // lines between the banner and the model line. "Force10" with "FTOS" gives
                // DELL_FTOS, "Force10" alone gives DELL_FORCE10_RTOS, and anything else gives
                // DELL_RTOS. The model argument is not used.
                if(fullMatch.contains("Force10") && fullMatch.contains("FTOS")) {
                    return DeviceType.DELL_FTOS;
                } else if (fullMatch.contains("Force10")) {
                    return DeviceType.DELL_FORCE10_RTOS;
                }
                return DeviceType.DELL_RTOS;
            }

            @Override
            public String discoveredModel(MatchResult result) {
                // group() is group 0: the entire span from the banner to the model line, not only
                // the model. The inherited logic then produces the model that is returned.
                fullMatch = result.group();
                return super.discoveredModel(result);
            }
        };
    }
}
