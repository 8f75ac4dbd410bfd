/*
 * Template for Comware discovery drivers. Subclasses supply the phase-1 search regex, the phase-2
 * command and matcher, and whether phase 2 needs enable mode. This class wraps those values into
 * the two phase configurations, so each subclass defines only what is specific to its devices.
 */
package net.dravevan.core.drivers.vendors.comware;

import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.sf.expectit.matcher.Matcher;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ComwareDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ComwareDiscoveryDriver.class);

    protected abstract Pattern phase1Regex();

    protected abstract String phase2Command();

    protected abstract Matcher<Result> phase2Matcher();

    protected abstract boolean requiresEnable();

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Combines the prompt check with an optional search of the output for the subclass's
        // phase1Regex.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(phase1Regex(), 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // A single phase-2 check: the subclass's command is sent and its reply is tested with the
        // subclass's matcher, in enable mode when requiresEnable returns true.
        return Phase2Configuration.builder()
                .requiresEnable(requiresEnable())
                .p2check(Phase2Configuration.P2Check.match(phase2Command(), phase2Matcher(), 20))
                .build();
    }

}
