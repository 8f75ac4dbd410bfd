/*
 * Recognizes WiNG access points and wireless controllers. The first phase checks only the prompt.
 * The second runs "show version" in enable mode and captures a model such as "AP1234" or "VX1234".
 * A hook runs two further commands and returns a zero-potential result unless both show their
 * expected text. The result builder leaves the type open and picks it from the captured model's
 * prefix, which is why the specification lists both device types.
 */
package net.dravevan.core.drivers.vendors.extreme;

import java.io.IOException;
import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class ExtremeWingApDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ExtremeWingApDiscoveryDriver.class);

    /**
     * Either of the two alternatives matches, and the search is case-sensitive.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("Symbol Tech|Extreme Networks");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ExtremeWingApSpecification.getInstance();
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
        // The capture group keeps only "AP" or "VX" plus the digits at a line start, so "AP1234
        // version 1.2" yields "AP1234", while lowercase "ap1234" does not match.
        return Phase2Configuration.builder()
                .requiresEnable(true)

                .p2check(
                        Phase2Configuration.P2Check.matchAndFind(
                                "show version",
                                Matchers.regexp("(?m)^((?:AP|VX)\\d+) version .+"),
                                20,
                                PHASE2_REGEX
                        )
                )

                .build();
    }

    @Override
    protected DriverAnalysisResult discoveryHook(CliOutputCollector oc, int previousPotential) throws IOException, InterruptedException {
        // both WiNG specific commands must give their expected output, otherwise the potential is reset
        boolean isWing = true;

        // Both commands are always sent, even when the first already failed, because the flag is
        // only cleared and the method never returns early.
        if (oc.findInOutputOf("show wireless radio", Matchers.contains("Total number of radios")) == null) {
            isWing = false;
        }

        if (oc.findInOutputOf("show global device-list", Matchers.contains("Total number of clients")) == null) {
            isWing = false;
        }

        // Returns null when both markers were found and a result with potential 0 otherwise.
        // previousPotential is not consulted.
        return isWing ? null : DriverAnalysisResult.builder().potential(0).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The type passed is null because discoveredType below decides it per model.
        return new SimpleResultBuilder(
                DeviceVendor.EXTREME,
                null
        ) {
            @Override
            public DeviceType discoveredType(String model) {
                // The prefix test is case-insensitive: "AP1234" and "ap1234" map to the
                // access-point type, "VX1234" maps to the controller type, and any other prefix
                // gives null. model must not be null, since toLowerCase is called on it.
                if (model.toLowerCase().startsWith("ap")) {
                    return DeviceType.EXTREME_WING_AP;
                } else if (model.toLowerCase().startsWith("vx")) {
                    return DeviceType.EXTREME_WIRELESS_CONTROLLER;
                } else {
                    return null;
                }
            }
        };
    }
}
