/*
 * Recognises Aruba IAP devices during CLI discovery by supplying phase settings to the
 * ConfigurableCliDiscoveryDriver base. Phase one checks the prompt, phase two runs "show about" in
 * enable mode and reads a type value, and the result builder tags a positive match as vendor ARUBA
 * with device type ARUBA_IAP. The device specification is the single shared ArubaIapSpecification
 * instance.
 */
package net.dravevan.core.drivers.vendors.aruba;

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
 * ConfigurableCliDiscoveryDriver implementation for Aruba IAP.
 */
public final class ArubaIapDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(ArubaIapDiscoveryDriver.class);

    /**
     * Holds two literal alternatives, so output containing either "Aruba Operating System" or
     * "ArubaOS" satisfies it; it is handed to the phase two check below.
     */
    private static final Pattern PHASE2_REGEX = Pattern.compile("Aruba Operating System|ArubaOS");

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return ArubaIapSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        // Only the prompt is checked here; unlike the wireless controller drivers, no optional
        // login-banner regex is added.
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // The matcher captures the text after a "Type" or "type" label and a colon, allowing
        // spaces or tabs around the colon but not newlines, so for a line "Type : 305" group one
        // is "305". PHASE2_REGEX is passed alongside as the second pattern of the check.
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show about",
                        Matchers.regexp("[Tt]ype\\h*:\\h*(.+)"),
                        30,
                        PHASE2_REGEX))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // Fixes the reported vendor and device type regardless of which text the phase two regex
        // captured.
        return new SimpleResultBuilder(DeviceVendor.ARUBA, DeviceType.ARUBA_IAP);
    }
}
