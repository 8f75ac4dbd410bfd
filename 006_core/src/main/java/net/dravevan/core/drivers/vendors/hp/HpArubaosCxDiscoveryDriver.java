/*
 * Identifies ArubaOS-CX devices during CLI discovery. Phase one checks the prompt. Phase two
 * enters enable mode, runs 'show system', pulls the model out of the Product Name line with
 * PHASE2_MATCHER, and also uses PHASE2_CHECK. A match is reported as HP / ARUBA_OS_CX. The
 * ArubaOS-CX specification supplies the prompts and paging behaviour.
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
 * Implementation for specifics of discovery process for ArubaOS-CX devices
 *
 */
public final class HpArubaosCxDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(HpArubaosCxDiscoveryDriver.class);

    /**
     * This pattern is case-insensitive and multiline, so it matches a 'Product Name :' line
     * anywhere in the output. An optional leading token that starts with 'J' and is followed by a
     * space is skipped. Group 1 then lazily takes text up to the next horizontal whitespace or the
     * end of the line. Example: 'Product Name    : JL000A 6300M' gives '6300M'.
     */
    private static final Pattern PHASE2_MATCHER = Pattern.compile("(?im)Product Name\\h+:\\h*(?:J.+? )?(.+?)(?:\\h+|$)");
    /**
     * This is a case-insensitive literal, so 'ArubaOS-CX' and 'arubaos-cx' both match.
     */
    private static final Pattern PHASE2_CHECK = Pattern.compile("(?i)ArubaOS-CX");

    @Override
    protected Logger logger() {
        return HpArubaosCxDiscoveryDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return HpArubaosCxSpecification.getInstance();
    }

    /**
     * The prompt check is used here with a potential of 10, and no optional phase-one regex is
     * set.
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    /**
     * There is a single check: 'show system', run in enable mode, with the match pattern and
     * PHASE2_CHECK given together to matchAndFind.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show system",
                        Matchers.regexp(PHASE2_MATCHER),
                        30,
                        PHASE2_CHECK))
                .build();
    }

    /**
     * Returns a new builder for each call, fixed to HP and ARUBA_OS_CX.
     */
    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.HP, DeviceType.ARUBA_OS_CX);
    }
}
