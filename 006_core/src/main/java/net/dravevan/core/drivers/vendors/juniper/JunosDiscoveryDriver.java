/*
 * Discovery driver that recognises DeviceType.JUNIPER_JUNOS devices and reports them with
 * DeviceVendor.JUNIPER through SimpleResultBuilder. Phase 1 checks the prompt and searches for a
 * dashed banner line. Phase 2 enters enable mode, runs "show version", reads the model and also
 * searches the output for PHASE2_REGEX.
 */
package net.dravevan.core.drivers.vendors.juniper;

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

public final class JunosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(JunosDiscoveryDriver.class);

    /**
     * Needs at least one dash, a space, JUNOS in capitals and a digit, as in "--- JUNOS 21". It is
     * case-sensitive.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("-+ JUNOS \\d");
    /**
     * Case-insensitive. It matches "JUNOS Software", "Junos OS" and "JUNOS-EVO OS"; the first
     * branch only needs some text between JUNOS and "software".
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("(?i)JUNOS(?:.+software|(?:-EVO)? OS)");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return JunosSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show version", Matchers.regexp("Model:\\h*(.+)"), 30, PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.JUNIPER, DeviceType.JUNIPER_JUNOS);
    }
}
