/*
 * Recognises an Arista EOS switch in two phases. Phase 1 checks the prompt and also searches the
 * output for "last login". Phase 2 runs "show version" and matches a model line. The device is
 * tagged with the Arista vendor and switch type through SimpleResultBuilder.
 */
package net.dravevan.core.drivers.vendors.arista;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration.P1RegexCheck;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration.P2Check;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import static java.util.regex.Pattern.compile;
import static net.sf.expectit.matcher.Matchers.regexp;
import static software.pritanor.core_api.shared.DeviceType.ARISTA_SWITCH;
import static software.pritanor.core_api.shared.DeviceVendor.ARISTA;

/**
 * Arista EOS discovery driver implementation.
 */
@Slf4j
public final class AristaEosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * The pattern is case-insensitive, so "Last login" and "LAST LOGIN" both match. It is compiled
     * once and shared by every call.
     */
    private static final Pattern PHASE1_REGEX = compile("(?i)last login");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AristaEosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(P1RegexCheck.find(PHASE1_REGEX, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // requiresEnable is not set, so the builder's default applies. The two alternatives fill
        // different groups. "Arista X-1" at a line start captures "X-1" in group 1. A line holding
        // only "vEOS", with at most one trailing blank, captures it in group 2 and leaves group 1
        // empty.
        return Phase2Configuration.builder()
                .p2check(P2Check.match(
                    "show version",
                        regexp("(?m)^\\h*Arista (.+)|^\\h*(vEOS)\\h?$"),
                    30
                ))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(ARISTA, ARISTA_SWITCH);
    }
}
