package net.dravevan.core.drivers.vendors._6wind;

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

/**
 * Implementation of a {@link ConfigurableCliDiscoveryDriver} for 6WIND brand devices
 * <p>
 * Device type(s) supported: TURBO ROUTER
 *
 */
public final class _6windTurboRouterDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(_6windTurboRouterDiscoveryDriver.class);

    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("(?i)Welcome to 6Wind");
    /**
     * Matches "vRouter", "TurboRouter" and "Turbo Router", case-sensitive, unlike the welcome
     * banner.
     */
    private static final Pattern PHASE1_PATTERN_2 = Pattern.compile("(?:v|Turbo ?)Router");

    /**
     * @return logger of this discovery driver
     */
    @Override
    protected Logger logger() {
        return log;
    }

    /**
     * @return specification of device model this driver is written for,
     * 	MUST NOT be NULL
     */
    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return _6windTurboRouterSpecification.getInstance();
    }

    /**
     * @return configuration for the matching logic of a discovery driver
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        // The prompt check and each banner find carry a weight of 10. Both finds are optional, so
        // a device can match without either the welcome text or the router string.
        return Phase1Configuration.builder()
            .checkPrompt(true)
            .promptPotential(10)
            .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 10))
            .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_2, 10))
            .build();
    }

    /**
     * @return configuration for the extracting part
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        // "(?m)^(?-m)" anchors at a line start, then turns multiline off. ".+" stops at the line
        // end. "Turbo Router 6.3" from "show product" is captured whole. "Product   Turbo vRouter
        // 6.3" from "show summary" gives "Turbo vRouter 6.3", with \h+ allowing any run of spaces
        // or tabs.
        return Phase2Configuration.builder()
            .p2check(Phase2Configuration.P2Check.match("show product",
                Matchers.regexp("(?m)^(?-m)(Turbo ?v?Router.+)"), 30))
            .p2check(Phase2Configuration.P2Check.match("show summary",
                Matchers.regexp("(?m)^(?-m)[Pp]roduct\\h+(Turbo ?v?Router.+)"), 30))
            .build();
    }

    /**
     * Builds the type without the need to check the {@link #phase2Configuration()}.
     *
     * @return result builder for the given brand
     */
    @Override
    protected ResultBuilder resultBuilder() {
        // Type is fixed, so every matched device is a Turbo Router whatever the model text says.
        return new SimpleResultBuilder(DeviceVendor._6WIND, DeviceType._6WIND_TURBO_ROUTER);
    }
}
