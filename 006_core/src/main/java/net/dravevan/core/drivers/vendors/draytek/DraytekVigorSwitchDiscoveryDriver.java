/*
 * Identifies VigorSwitch devices by checking the prompt in phase 1. Then, in enable mode, it reads
 * the running configuration and takes the model from its system description line. The phase 2
 * regex check is set to ignored, and discoveryHook builds the analysis result itself, so
 * resultBuilder is not used in that path. The potential granted in the hook equals the value
 * reported as the maximum interactive potential.
 */
package net.dravevan.core.drivers.vendors.draytek;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.interaction.CollectionResult;
import net.dravevan.core.drivers.cli.ConfigurableCliDiscoveryDriver;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class DraytekVigorSwitchDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(DraytekVigorSwitchDiscoveryDriver.class);

    /**
     * Case-insensitive and multiline. It matches a line that starts with optional spaces, "!
     * System", a space, hyphen or underscore, "Description", a colon and an optional "Draytek "
     * prefix. It captures a model starting with P or G up to " VigorSwitch". For example, "!
     * System Description: Draytek P2280 VigorSwitch" yields "P2280".
     */
    private static final Pattern MODEL_PATTERN = Pattern.compile(
            "(?im)^\\h*!\\hSystem[\\h\\-\\_]Description\\h?:\\h?(?:Draytek )?([PG].+?)(?: VigorSwitch)");

    /**
     * Used by both maxInteractivePotential and the hook, so the reported maximum and the granted
     * increment stay equal.
     */
    private static final int P2_POTENTIAL = 30;

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DraytekVigorSwitchSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
            .checkPrompt(true)
            .promptPotential(10)
            .build();
    }

    @Override
    public int maxInteractivePotential() {
        return P2_POTENTIAL;
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
            .requiresEnable(true)
            .p2check(Phase2Configuration.P2Check.ignored())
            .build();
    }

    @Override
    protected DriverAnalysisResult discoveryHook(CliOutputCollector oc, int previousPotential) throws IOException, InterruptedException {
        // The running configuration is read here because phase 2 was configured to need enable
        // mode, and its output is searched once for the model line.
        CollectionResult r = oc.getOutputOf("show running-config", 1);

        Matcher matcher = MODEL_PATTERN.matcher(r.getOutput());
        if (matcher.find()) {
            String model = matcher.group(1);

            // Adds 30 to the potential carried in from earlier checks; for example, 10 from the
            // prompt gives 40.
            return DriverAnalysisResult.builder()
                .potential(previousPotential + P2_POTENTIAL)
                .vendor(DeviceVendor.DRAYTEK)
                .type(DeviceType.DRAYTEK_VIGORSWITCH)
                .model(model)
                .build();
        }

        // With no model line, the result has zero potential rather than the earlier score, and it
        // has no vendor or type.
        return DriverAnalysisResult.builder()
            .potential(0)
            .build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        // unused
        return null;
    }
}
