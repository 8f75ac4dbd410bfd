/*
 * Tells the shared two-phase CLI discovery driver how to recognise Infoblox NIOS appliances. Phase
 * 1 searches case-insensitively for "Infoblox" and "NIOS" alongside the prompt check. Phase 2 runs
 * "show hardware-type" and "show license" and matches the hardware model and the NIOS license
 * line. A confirmed device is reported as vendor INFOBLOX with type INFOBLOX.
 */
package net.dravevan.core.drivers.vendors.infoblox;

import java.util.regex.Pattern;

import lombok.NonNull;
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
public final class InfobloxDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    /**
     * Finding "Infoblox" weighs 20 and "NIOS" weighs 10, and either is optional.
     */
    private static final Pattern PHASE1_PATTERN_1 = Pattern.compile("(?i)Infoblox");
    private static final Pattern PHASE1_PATTERN_2 = Pattern.compile("(?i)NIOS");
    /**
     * "Member " is optional; the capture runs from "IB" to the end of the line, e.g. "Hardware
     * Type: IB-abc" captures "IB-abc".
     */
    private static final Pattern PHASE2_PATTERN_1 = Pattern.compile("(?i)(?:Member )?hardware type:\\h*(IB.+)");
    /**
     * At least one space must precede "NIOS" or "vNIOS", and the lazy capture stops before
     * trailing blanks, so the line must end with a newline to match.
     */
    private static final Pattern PHASE2_PATTERN_2 = Pattern.compile("(?i)License Type\\h*:\\h* (v?NIOS .+?)\\h*?\\n");

    @Override
    protected @NonNull Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return InfobloxSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_1, 20))
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN_2, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The hardware-type check carries 30 and the license check 20, so a match on the hardware
        // type counts for more.
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.match("show hardware-type", Matchers.regexp(PHASE2_PATTERN_1), 30))
                .p2check(Phase2Configuration.P2Check.match("show license", Matchers.regexp(PHASE2_PATTERN_2), 20))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.INFOBLOX, DeviceType.INFOBLOX);
    }
}
