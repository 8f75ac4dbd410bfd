/*
 * Identifies a Cambium cnMatrix switch in two phases on top of the shared configurable discovery
 * driver. Phase 1 scores the login prompt and also looks for the vendor text in the output. Phase
 * 2 enters enable mode, runs a system information command, reads the model name and confirms the
 * vendor with the same pattern. A positive result is reported as vendor CAMBIUM with type
 * CAMBIUM_CNMATRIX.
 */
package net.dravevan.core.drivers.vendors.cambium;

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

public final class CambiumCnmatrixDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(CambiumCnmatrixDiscoveryDriver.class);
    /**
     * Case-insensitive, and accepts "Cambium cnMatrix", "Cambium Network cnMatrix" or "Cambium
     * Networks cnMatrix", so "CAMBIUM NETWORKS CNMATRIX" also matches.
     */
    private static final Pattern CAMBIUM_CNMATRIX_PATTERN = Pattern.compile("(?i)Cambium(?: Networks?)? cnMatrix");

    @Override
    protected Logger logger() {
        return CambiumCnmatrixDiscoveryDriver.log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return CambiumCnmatrixSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(CambiumCnmatrixDiscoveryDriver.CAMBIUM_CNMATRIX_PATTERN, 10))
                .build();
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        // (?im) makes ^ and $ work per line and ignores case. "Model Name", "Model-Name",
        // "Model_Name" or "ModelName" is followed by optional spaces and a colon, and the rest of
        // the line is captured. For example, "Model Name : cnMatrix ABC" captures "cnMatrix ABC".
        return Phase2Configuration.builder()
                .requiresEnable(true)
                .p2check(Phase2Configuration.P2Check.matchAndFind("show system information",
                        Matchers.regexp("(?im)^Model[\\h\\-_]?Name\\h*:\\h*(.+?)$"),
                        30,
                        CambiumCnmatrixDiscoveryDriver.CAMBIUM_CNMATRIX_PATTERN))
                .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return new SimpleResultBuilder(DeviceVendor.CAMBIUM, DeviceType.CAMBIUM_CNMATRIX);
    }
}
