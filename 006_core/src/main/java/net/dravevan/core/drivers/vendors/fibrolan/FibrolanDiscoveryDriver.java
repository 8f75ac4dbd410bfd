/*
 * Recognises this device family in two phases. Phase one checks the prompt and optionally searches
 * for PHASE1_PATTERN. Phase two runs 'show version' in enable mode and captures the model from the
 * system description line. A positive result carries the fixed vendor and device type passed to
 * SimpleResultBuilder, and prompt handling comes from the family specification shared with the
 * backup driver.
 */
package net.dravevan.core.drivers.vendors.fibrolan;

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
 * Discovery driver for Fibrolan devices
 */
public final class FibrolanDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(FibrolanDiscoveryDriver.class);
    /**
     * The pattern is case-insensitive and unanchored, so 'fibrolan', 'FALCON' or 'uFalcon'
     * anywhere in the searched text matches.
     */
    private static final Pattern PHASE1_PATTERN = Pattern.compile("(?i)FibroLan|u?Falcon");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FibrolanSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // For example, 'System Description : Fibrolan, uFalcon-MX rev2' captures 'uFalcon-MX'. The
        // optional vendor prefix, with up to two spaces or commas, is skipped. The lazy group
        // stops at the first comma-and-space, space or line end, so 'System_Descr.: uFalcon-I' at
        // line end gives 'uFalcon-I'.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.match("show version",
                        Matchers.regexp("(?im)^System[\\h\\-_]Descr(?:\\.|iption)\\h*:\\h*(?:Fibrolan[\\h,]{0,2})?(u?Falcon-.+?)(?:,?\\h|$)"), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.FIBROLAN, DeviceType.UFALCON);
    }
}
