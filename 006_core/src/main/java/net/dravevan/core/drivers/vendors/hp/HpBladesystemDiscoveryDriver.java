/*
 * Recognises HP BladeSystem enclosures over the CLI. Phase one checks the prompt and may search
 * for a banner matching PHASE1_REGEX. Phase two runs 'show enclosure info' and captures the
 * enclosure model from the 'Enclosure Type' line. A match is reported as HP / HP_BLADESYSTEM, with
 * the prompt and paging taken from the shared specification.
 */
package net.dravevan.core.drivers.vendors.hp;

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
 * Concrete discovery driver implementation for HP Bladesystem devices
 *
 */
public final class HpBladesystemDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpBladesystemDiscoveryDriver.class);

    /**
     * Case-insensitive search for 'HP' or 'HPE', then 'BladeSystem', then 'Administrator', in that
     * order on one line, e.g. 'hpe x bladesystem y administrator'.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)HPE?.+BladeSystem.+Administrator");

    @Override
    protected Logger logger() {
        return HpBladesystemDiscoveryDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpBladesystemSpecification.getInstance();
    }

    /**
     * The optional find regex is layered on the prompt check, which uses a potential of 10 here.
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    /**
     * Group 1 takes the text after 'BladeSystem ' that contains ' Enclosure'. Example: 'Enclosure
     * Type: BladeSystem c7000 Enclosure G2' gives 'c7000 Enclosure G2'. No enable mode is
     * requested.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show enclosure info",
                        Matchers.regexp("(?i)Enclosure Type: BladeSystem (.+ Enclosure.*)"),
                        30))
                .build();
    }

    /**
     * Returns a new builder for each call, fixed to HP and HP_BLADESYSTEM.
     */
    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, DeviceType.HP_BLADESYSTEM);
    }
}
