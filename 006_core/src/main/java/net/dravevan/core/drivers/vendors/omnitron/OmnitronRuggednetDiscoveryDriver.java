/*
 * Lets the generic two-phase CLI discovery recognise Omnitron RuggedNet units. Phase 1 relies on a
 * prompt check against the family's base prompt. Phase 2 sends "module -s", expects a model-number
 * line and pairs it with the module-type pattern. SimpleResultBuilder then labels the result with
 * the Omnitron vendor and RuggedNet type. Every hook builds a new configuration object, and the
 * only shared members are the static logger and pattern.
 */
package net.dravevan.core.drivers.vendors.omnitron;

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

public final class OmnitronRuggednetDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    // ------------------------------------------------------------------------
    private static final Logger log = LoggerFactory.getLogger(OmnitronRuggednetDiscoveryDriver.class);

    // ========================================================================
    // Pattern

    private static final Pattern PHASE2_PATTERN_1 = Pattern.compile("(?i)module type:\\h+?ruggednet");

    // ========================================================================
    // Superclass implementations

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return OmnitronRuggednetSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Only the prompt is checked here, with a potential of 10. No optional regex is run over
        // the initial data.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The expected regexp accepts either case on the first letter of "Model" and "Number". It
        // captures everything after the spaces up to the line end as group 1. PHASE2_PATTERN_1 is
        // passed as the find pattern of matchAndFind.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind("module -s", Matchers.regexp("[Mm]odel [Nn]umber:\\h+?(.+)"), 30, PHASE2_PATTERN_1))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // No discoveredModel override, so the model comes from SimpleResultBuilder's default
        // handling of the phase 2 match.
        return new SimpleResultBuilder(DeviceVendor.OMNITRON, DeviceType.OMNITRON_RUGGEDNET);
    }

    // ========================================================================
}
