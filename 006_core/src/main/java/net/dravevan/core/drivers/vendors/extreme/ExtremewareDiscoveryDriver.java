/*
 * Identifies Extremeware devices. The first phase checks the prompt and searches for the literal
 * "Extremeware". The second runs "show version detail" without requiring enable mode and captures
 * the system serial number. A match gives a result with fixed vendor and type.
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

public final class ExtremewareDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ExtremewareDiscoveryDriver.class);

    /**
     * Case-sensitive, so "ExtremeWare" with a capital W does not match.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("Extremeware");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ExtremewareSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))

                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The lazy group takes the first token after the label, but only when a space and more
        // text follow it. "System Serial Number: 1234 rev 5" captures "1234", while a line ending
        // right after "1234" gives no match.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match(
                        "show version detail",
                        Matchers.regexp("System Serial Number: +(.+?) .+"),
                        20))

                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(
                DeviceVendor.EXTREME,
                DeviceType.EXTREMEWARE
        );
    }
}
