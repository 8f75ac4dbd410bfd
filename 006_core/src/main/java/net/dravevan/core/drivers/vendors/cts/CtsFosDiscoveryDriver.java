/*
 * Identifies CTS FOS devices for ConfigurableCliDiscoveryDriver in two phases. Phase 1 only checks
 * the prompt. Phase 2 enters enable mode, runs "show switch-info" and reads the model name from
 * its output. A positive result is reported as vendor CTS and type CTS_FOS through
 * SimpleResultBuilder, using the same specification singleton as the CTS backup driver.
 */
package net.dravevan.core.drivers.vendors.cts;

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

public final class CtsFosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CtsFosDiscoveryDriver.class);

    /**
     * Pattern.quote makes every dot literal, so this matches only the exact text
     * ".1.3.6.1.4.1.9304" and not other digit runs that a bare "." would allow.
     */
    private static final Pattern OID_PATTERN = Pattern.compile(Pattern.quote(".1.3.6.1.4.1.9304"));

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CtsFosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // No optional regex is set here, so phase 1 relies on the prompt check alone, weighted
        // with potential 10.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The (?m) flag makes ^ and $ match at each line. \h+ allows tabs or spaces before the
        // colon, and the lazy group with optional spaces on both sides trims one space. For
        // example "Model Name   : X100 " captures "X100". The number 40 and OID_PATTERN are passed
        // to matchAndFind together with the command and matcher.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show switch-info",
                        Matchers.regexp("(?m)^Model [Nn]ame\\h+: ?(.+?) ?$"),
                        40, OID_PATTERN))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // The plain SimpleResultBuilder is used here, unlike the Cumulus driver, which overrides
        // how the model text is built.
        return new SimpleResultBuilder(DeviceVendor.CTS, DeviceType.CTS_FOS);
    }
}
