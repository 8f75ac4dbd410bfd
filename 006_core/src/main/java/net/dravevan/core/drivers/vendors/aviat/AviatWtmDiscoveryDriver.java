/*
 * Recognises Aviat WTM devices. The login output is scored on the prompt plus two optional banner
 * patterns. Then, in enable mode, "show manufacture-details" must yield a unit type, and the unit
 * description pattern is passed as a further check. Vendor and type are fixed in the result
 * builder.
 */
package net.dravevan.core.drivers.vendors.aviat;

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

public final class AviatWtmDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(AviatWtmDiscoveryDriver.class);

    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("Welcome to the WTM");
    /**
     * Matches a model token such as "WTM4200" anywhere in the login text, with no hyphen allowed.
     */
    private static final Pattern PHASE1_PATTERN_2 = Pattern.compile("WTM\\d+");
    /**
     * Case-insensitive. \h+ allows spaces or tabs but no line break, and the hyphen is optional,
     * so "Unit-Description  WTM-4200" matches.
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("(?i)unit-description\\h+WTM-?\\d+");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AviatWtmSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(P1RegexCheck.find(PHASE1_PATTERN_1, 10))
                .optionalRegex(P1RegexCheck.find(PHASE1_PATTERN_2, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The capture group gives the model, e.g. "unit-type   WTM4200" yields "WTM4200".
        // PHASE2_PATTERN is passed as the extra pattern to find in that output.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(P2Check.matchAndFind("show manufacture-details", Matchers.regexp("(?i)unit-type\\h+(WTM-?\\d+)"), 30, PHASE2_PATTERN))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.AVIAT, DeviceType.AVIAT_WTM);
    }
}
