/*
 * Identifies devices of the VOSS type in two phases. The first phase checks the prompt and
 * searches for three optional text patterns, each paired with its own number. The second phase
 * requires enable mode and reads "show sys-info" twice with different capture patterns.
 * EXTREME_REGEX is shared between the first-phase search and both second-phase checks, and a match
 * ends in a result with fixed vendor and type.
 */
package net.dravevan.core.drivers.vendors.extreme;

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

public final class ExtremeVossDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ExtremeVossDiscoveryDriver.class);

    /**
     * Matches "Extreme" or "extreme", optionally followed by "Network" or "Networks" with or
     * without one space, e.g. "ExtremeNetworks" and "extreme networks". "EXTREME" does not match,
     * since only the first letter's case varies.
     */
    private static final Pattern EXTREME_REGEX = Pattern.compile("[Ee]xtreme(?: ?[Nn]etworks?)?");
    /**
     * Each word part is optional on its own, so "VSP", "Virtual Services Platform" and "VSP
     * Operating System" all match, and the search is case-sensitive.
     */
    private static final Pattern PHASE1_REGEX_2 = Pattern.compile("V(?:irtual )?S(?:ervices )?P(?:latform)?(?: Operating System)?");
    /**
     * Case-insensitive and per line: a line must start, after optional spaces or tabs, with
     * "Extreme ", then have some text on the same line, then " VOSS".
     */
    private static final Pattern PHASE1_REGEX_3 = Pattern.compile("(?im)^\\h*Extreme .+? VOSS");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ExtremeVossSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(EXTREME_REGEX, 10))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX_2, 10))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX_3, 20))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Both checks run the same command. The first captures the rest of a "Model Name" or
        // "ModelName" line, so "Model Name : ABC-100" gives "ABC-100". The second lazily captures
        // only the first word after "SysDescr", stopping at a blank or a comma plus blank, so
        // "SysDescr: ABC-100, rev 2" gives "ABC-100".
        return Phase2Configuration.builder()
                .requiresEnable(true)

                .p2check(
                        Phase2Configuration.P2Check.matchAndFind(
                                "show sys-info",
                                Matchers.regexp("(?im)^\\h*Model ?Name\\h*:?\\h*(.+)$"),
                                30,
                                EXTREME_REGEX
                        )
                )

                .p2check(
                        Phase2Configuration.P2Check.matchAndFind(
                                "show sys-info",
                                Matchers.regexp("(?im)^\\h*SysDescr\\h*:?\\h*(.+?)(?:,?\\h|$)"),
                                20,
                                EXTREME_REGEX
                        )
                )

                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type is fixed as EXTREME_VOSS here rather than derived from the captured model.
        return new SimpleResultBuilder(
                DeviceVendor.EXTREME,
                DeviceType.EXTREME_VOSS
        );
    }
}
