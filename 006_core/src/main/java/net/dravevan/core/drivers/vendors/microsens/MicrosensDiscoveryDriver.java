/*
 * Recognises a MICROSENS switch over the CLI in two phases and reports it as vendor MICROSENS with
 * type MICROSENS_SWITCH through a SimpleResultBuilder. Phase 1 checks the prompt and searches the
 * first output for the vendor name. Phase 2 sends the device command "D.F." and looks in its reply
 * for an article number line and the vendor name. Both phases share MICROSENS_PATTERN, and the
 * family settings come from the shared MicrosensSpecification instance.
 */
package net.dravevan.core.drivers.vendors.microsens;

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
 * MICROSENS device discovery driver.
 */
public final class MicrosensDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(MicrosensDiscoveryDriver.class);

    /**
     * (?i) makes the search case-insensitive, so "Microsens" or "microsens" also match; the same
     * compiled pattern serves both phases.
     */
    private static final Pattern MICROSENS_PATTERN = Pattern.compile("(?i)MICROSENS");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MicrosensSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(MICROSENS_PATTERN, 20))
                .build();

    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // Group 1 of the reply regex captures the article number, which must start with MS and
        // ends lazily at the first optional comma plus blank, or at a line end. For
        // "article_number : MS1234, rev 2" it captures "MS1234". The inline (?m) lets $ match at
        // each line end rather than only at the end of the reply.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "D.F.",
                        Matchers.regexp("article_number\\h*:?\\h*(MS.+?)(?m)(?:,?\\h|$)"),
                        30,
                        MICROSENS_PATTERN
                )).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.MICROSENS, DeviceType.MICROSENS_SWITCH);
    }

}
