/*
 * Holds the two-phase discovery settings shared by Ruckus SmartOS device drivers. Phase one checks
 * the prompt plus a subclass regex, and phase two runs "show sysinfo" in enable mode. Subclasses
 * supply the phase-one regex, the specification and the result builder.
 */
package net.dravevan.core.drivers.vendors.ruckus;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;
import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;

import org.slf4j.Logger;

@Slf4j
abstract class RuckusSmartosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // The subclass regex is an optional phase-one check with weight 30, so a missing match
        // does not by itself reject the device.
        return Phase1Configuration.builder().checkPrompt(true).promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(getPhase1CheckRegex(), 30)).build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Phase two needs enable mode and succeeds when the "show sysinfo" output has a "Model="
        // line. The text after it is captured.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.match("show sysinfo", Matchers.regexp("Model=(.+)"), 20)).build();
    }

    /**
     * Called each time `phase1Configuration` builds its settings.
     */
    protected abstract Pattern getPhase1CheckRegex();
}
