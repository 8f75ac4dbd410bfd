/*
 * Recognises Moxa switches for the configurable CLI discovery parent through a phase-1 prompt
 * check with a case-insensitive "moxa" search, a server identity test and a phase-2 run of show
 * version that captures the model name. A match is reported as vendor MOXA and type MOXA_SWITCH
 * and tied to the shared Moxa specification.
 */
package net.dravevan.core.drivers.vendors.moxa;

import java.util.regex.Pattern;

import lombok.extern.slf4j.Slf4j;

import net.sf.expectit.matcher.Matchers;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.cli.result.SimpleResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@Slf4j
public final class MoxaSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * The pattern has no anchors and ignores case, so "MOXA", "Moxa" or "moxa" anywhere in the
     * text is enough.
     */
    private static final Pattern PHASE1_PATTERN = Pattern.compile("(?i)moxa");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MoxaSwitchSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN, 20))
                .build();
    }

    @Override
    public boolean serverIdentityCheck(final String identity) {
        // The identity is lower-cased before the substring test, so "SSH-2.0-MOXA" passes, and a
        // null identity throws NullPointerException.
        return identity.toLowerCase().contains("moxa");
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The capture takes the rest of the line after the colon, so "Model Name  : X100" yields
        // "X100". "Model name: X100" fails, because at least one space or tab must come before the
        // colon.
        return Phase2Configuration.builder().p2check(
                Phase2Configuration.P2Check.match("show version", Matchers.regexp("Model [Nn]ame\\h+?: ?(.+)"), 10))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.MOXA, DeviceType.MOXA_SWITCH);
    }
}
