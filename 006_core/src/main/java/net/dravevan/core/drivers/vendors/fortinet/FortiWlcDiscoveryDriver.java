/*
 * Recognises this controller family. Phase one checks only the prompt. Phase two, in enable mode,
 * runs two summary commands, each matched against the same model pattern. A positive result
 * carries the fixed vendor and device type. Prompts and pagination come from the family
 * specification shared with the backup driver.
 */
package net.dravevan.core.drivers.vendors.fortinet;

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
 * Discovery driver for FortiWLC devices
 */
public final class FortiWlcDiscoveryDriver extends ConfigurableCliDiscoveryDriver {
    private static final Logger log = LoggerFactory.getLogger(FortiWlcDiscoveryDriver.class);

    /**
     * The pattern is case-insensitive, with an optional "Controller " or "Controller's " and an
     * optional ' name' around 'Model'. For example, "Controller's Model name: FortiWLC-3000D" and
     * 'model : fortiwlc-50D' both capture from the model text to the end of the line. The (?-m)
     * only affects later anchors, and there are none.
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("(?im)^(?-m)(?:Controller(?:'s)? )?Model(?: name)?\\h*?:\\h*(FortiWLC.+)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return FortiWlcSpecification.getInstance();
    }

    /**
     * No optional phase-one regex is given, so only the prompt is checked.
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    /**
     * Both commands are listed with the same pattern, so either output form can yield the model,
     * and both are configured to run in enable mode.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.match("show sys-summary general", Matchers.regexp(PHASE2_PATTERN), 30))
                .p2check(Phase2Configuration.P2Check.match("show controller", Matchers.regexp(PHASE2_PATTERN), 30))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.FORTINET, DeviceType.FORTI_WLC);
    }
}
