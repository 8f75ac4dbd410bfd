/*
 * Tells the generic two-phase CLI discovery flow how to recognise a Dell OS10 device and what to
 * report for it. Phase 1 checks the prompt and adds an optional search for the OS10 banner
 * pattern. Phase 2 runs "show version" in enable mode, captures the system type and passes the
 * same banner pattern again. A recognised device is reported as vendor DELL with type DELL_OS10.
 */
package net.dravevan.core.drivers.vendors.dell;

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
 * @see ConfigurableCliDiscoveryDriver
 */
public final class DellOs10DiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(DellOs10DiscoveryDriver.class);

    /**
     * Case-insensitive, with the three words in order and at least one character between each
     * pair. "Dell EMC Networking OS10" matches, but "OS10 Dell EMC" does not, and neither does
     * "DellEMC OS10" because nothing separates Dell from EMC.
     */
    private static final Pattern REGEX = Pattern.compile("(?i)Dell.+EMC.+OS10");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DellOs10Specification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // This is the only phase 1 configuration in the package that adds optionalRegex, and it
        // reuses REGEX with the value 30.
        return Phase1Configuration
                .builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(REGEX, 30))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The capture group takes everything after the colon to the end of the line, with any
        // spaces or tabs around the colon. For example, "System Type : ABC-123" yields "ABC-123".
        return Phase2Configuration
                .builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show version",
                        Matchers.regexp("(?i)System Type\\h*:\\h+(.+)"),
                        30, REGEX
                ))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.DELL, DeviceType.DELL_OS10);
    }
}
