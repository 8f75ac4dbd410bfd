/*
 * Recognises Exinda devices during CLI discovery with two phases configured for
 * ConfigurableCliDiscoveryDriver. Phase 1 scores the prompt and looks for the word "exinda"
 * anywhere in the text it checks, and phase 2 runs "show version" and expects a "Licensed model:"
 * line. A match is reported through SimpleResultBuilder as vendor and type EXINDA, and the device
 * specification is the same shared ExindaSpecification that the backup driver uses.
 */
package net.dravevan.core.drivers.vendors.exinda;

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

public final class ExindaDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ExindaDiscoveryDriver.class);

    /**
     * PHASE1_PATTERN is a case-insensitive find of "exinda"; PHASE2_PATTERN needs at least one
     * space or tab after the colon and captures the rest of the line, so "Licensed model: Exinda
     * 4061" yields "Exinda 4061", brand word included.
     */
    private static final Pattern
            PHASE1_PATTERN = Pattern.compile("(?i)exinda"),
            PHASE2_PATTERN = Pattern.compile("(?i)Licensed model:\\h+(Exinda .+)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ExindaSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(
                        Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN, 20)
                )
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show version",
                        Matchers.regexp(PHASE2_PATTERN),
                        30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.EXINDA, DeviceType.EXINDA);
    }
}
