/*
 * Supplies the discovery phases shared by both Aruba wireless controller discovery drivers;
 * subclasses add the logger, device specification and result builder. Phase one checks the prompt
 * plus an optional login banner, and phase two runs "show version" in enable mode and captures the
 * controller model.
 */
package net.dravevan.core.drivers.vendors.aruba;

import java.util.regex.Pattern;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class ArubaWifiControllerDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ArubaWifiControllerDiscoveryDriver.class);

    /**
     * Case-insensitive; finds a line with "Last login:" followed later by "from", as in a login
     * banner.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)Last login:.+from.+");

    private static final Pattern PHASE2_REGEX = Pattern.compile("Aruba Operating System");

    /**
     * Every part is optional, so it also matches the empty string; a model with no region suffix
     * such as "7010" still matches.
     */
    private static final Pattern MODEL_SUFFIXES = Pattern.compile("-?(?:US|EG|RW|IL|JP|RU)?");

    /**
     * Matches models outside the numeric series, for example "MM-VA", "MC-HW-50" or "MM-VA-1K".
     */
    private static final Pattern ADDITIONAL_MODELS = Pattern.compile("(?:M[MC]\\-[HV][AW](?:-\\d+K?)?)");

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The banner check is passed as optional together with the number 10.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Both model patterns are spliced into one capture group through their regex text; for
        // "ArubaOS (MODEL: Aruba7010-US), Version" the optional "Aruba" is consumed, "7010-US" is
        // captured, and the closing parenthesis satisfies the trailing ")", ",", or space.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version",
                        Matchers.regexp("(?i)ArubaOS.+MODEL: (?:Aruba)?([67]\\d+"+ MODEL_SUFFIXES+"|"+ADDITIONAL_MODELS+")[), ]"),
                        30,
                        PHASE2_REGEX))
                .build();
    }
}
