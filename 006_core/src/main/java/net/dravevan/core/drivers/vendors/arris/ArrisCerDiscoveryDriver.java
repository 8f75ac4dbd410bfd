/*
 * Recognises an Arris CER chassis in two phases. Phase 1 checks the prompt. Phase 2 enters enable
 * mode, runs "show linecard status", matches the chassis type and also applies a module-name
 * pattern. Results are tagged with the Arris vendor and CER type through SimpleResultBuilder.
 */
package net.dravevan.core.drivers.vendors.arris;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration.P2Check;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import static java.util.regex.Pattern.compile;
import static net.sf.expectit.matcher.Matchers.regexp;
import static software.pritanor.core_api.shared.DeviceType.ARRIS_CER;
import static software.pritanor.core_api.shared.DeviceVendor.ARRIS;

@Slf4j
public final class ArrisCerDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * This is a case-insensitive alternation of five tokens with no word boundaries. "rpd"
     * matches, and so does any longer word that contains one of the tokens.
     */
    private static final Pattern MODULE_PATTERN = compile("(?i)DCAM|EPFM|RPD|RSM|UCAM");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ArrisCerSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The capture must start with "E" right after the colon or after exactly one space, and
        // runs to the line's end. "Chassis type: E1 (rev 2)" captures "E1 (rev 2)", but two spaces
        // before the "E", or a type not starting with "E", fails the match.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(P2Check.matchAndFind(
                        "show linecard status",
                        regexp("Chassis [Tt]ype: ?(E.+)"),
                        30,
                        MODULE_PATTERN
                ))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(ARRIS, ARRIS_CER);
    }
}
