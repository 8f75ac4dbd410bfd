/*
 * Identifies Extreme 200 series switches: phase 1 only scores the prompt, with no banner regex,
 * and phase 2 runs "show version", captures the Machine Model value and pairs it with a family
 * pattern. A positive result is built by SimpleResultBuilder as vendor EXTREME and type
 * EXTREME_200_SERIES, with Extreme200SeriesSpecification as the device specification.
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

public final class Extreme200SeriesDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(Extreme200SeriesDiscoveryDriver.class);

    /**
     * Allows an optional space before the digits and an optional space, tab, dash or underscore
     * before "series", with either case on the first letter of each word: "Extreme 220-Series" and
     * "extreme210 series" both match.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("[Ee]xtreme ?2\\d{2}[\\h\\-_]?[Ss]eries");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return Extreme200SeriesSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(
                        Phase2Configuration.P2Check.matchAndFind("show version",
                        Matchers.regexp("(?im)^Machine ?Model[\\h\\.]+(.+)$"),
                        30,
                        PHASE2_REGEX)
                )
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.EXTREME, DeviceType.EXTREME_200_SERIES);
    }
}
