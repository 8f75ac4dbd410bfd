/*
 * Discovers Quanta switches in two phases. Phase 1 checks the device prompt against
 * QuantaSpecification's prompts. Phase 2 runs "show version" in enable mode, reads the machine
 * model and also checks for "VxWorks" or "Quanta". A device that passes is reported through
 * SimpleResultBuilder as vendor QUANTA and type QUANTA_SWITCH.
 */
package net.dravevan.core.drivers.vendors.quanta;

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

public final class QuantaDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(QuantaDiscoveryDriver.class);

    /**
     * The alternation means output containing either word satisfies this pattern.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("VxWorks|Quanta");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return QuantaSpecification.getInstance();
    }

    /**
     * Unlike the ProCurve base, the prompt check is on here, with promptPotential 20 and no
     * optional regexes.
     */
    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(20)
                .build();
    }

    /**
     * For a line "Machine Model.......... X1", \h* absorbs spaces or tabs around the dot leader
     * and the group captures "X1". The check carries 20 and receives PHASE2_REGEX as its extra
     * find pattern.
     */
    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind(
                        "show version",
                        Matchers.regexp("Machine Model\\h*\\.+\\h*(.+)"), 20,
                        PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.QUANTA, DeviceType.QUANTA_SWITCH);
    }
}
