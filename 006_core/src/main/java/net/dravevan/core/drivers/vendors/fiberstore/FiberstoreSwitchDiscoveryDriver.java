/*
 * Shared phase-1 check for switch families 1 and 2, plus PHASE2_REGEX, left package-visible for
 * the subclasses' phase-2 probes.
 */
package net.dravevan.core.drivers.vendors.fiberstore;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;

@Slf4j
abstract class FiberstoreSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    static final Pattern PHASE2_REGEX = Pattern.compile("(?i)Fiberstore|FS\\.COM");

    /**
     * Needs "FS ", at least one character, then " switch" or " Switch". "FS Campus Switch"
     * matches, but "FS Switch" does not, since the lazy middle needs a character between the two
     * spaces.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("FS .+? [Ss]witch");

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 20))
                .build();
    }

}
