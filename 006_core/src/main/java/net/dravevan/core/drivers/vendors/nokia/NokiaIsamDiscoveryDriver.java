/*
 * Recognises Nokia ISAM devices during CLI discovery. Phase 1 checks the prompt and optionally
 * looks for "Nokia", and phase 2 runs three show commands checked against ETSI_REGEX, SLOT_REGEX
 * and a shelf pattern. Results carry vendor NOKIA, type NOKIA_ISAM and a fixed model, and
 * excludeOtherDriversOnMatch returns true.
 */
package net.dravevan.core.drivers.vendors.nokia;

import java.util.regex.MatchResult;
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

public final class NokiaIsamDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(NokiaIsamDiscoveryDriver.class);

    private static final Pattern PHASE1_REGEX = Pattern.compile("Nokia");

    /**
     * DOTALL is on only from "etsi " to "isam", so those two may be lines apart; the rest must
     * follow on the isam line: text, a colon, an optional space, "R", text and a horizontal space,
     * e.g. "isam x: R6 ".
     */
    private static final Pattern ETSI_REGEX = Pattern.compile("(?s)etsi .+?isam(?-s).+?: ?R.+?\\h");

    /**
     * Needs a header line holding "slot", "|actual-type" and more "|" columns, then later one of
     * the card types rant-a, rdlt-c or relt-a, then another "slot".
     */
    private static final Pattern SLOT_REGEX =
        Pattern.compile("slot\\h*?\\|actual-type(?:\\h*\\|.+)+(?s).+?(?:rant-a|rdlt-c|relt-a)+?.+?slot");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return NokiaIsamSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
            .checkPrompt(true)
            .promptPotential(10)
            .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 10))
            .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The shelf check uses the same header layout as SLOT_REGEX but needs rvxs-a between the
        // header and a later "shelf".
        return Phase2Configuration.builder()
            .p2check(Phase2Configuration.P2Check.find("show software-mngt version etsi", ETSI_REGEX))
            .p2check(Phase2Configuration.P2Check.find("show equipment slot", SLOT_REGEX))
            .p2check(Phase2Configuration.P2Check
                .match("show equipment shelf", Matchers.regexp("shelf\\h*?\\|actual-type(?:\\h*\\|.+)+(?s).+?rvxs-a.+?shelf"), 30))
            .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.NOKIA, DeviceType.NOKIA_ISAM) {
            @Override
            public String discoveredModel(MatchResult result) {
                // Ignores the match result, so every matched ISAM device gets this model.
                return "ISAM";
            }
        };
    }

    @Override
    public boolean excludeOtherDriversOnMatch() {
        return true;
    }
}
