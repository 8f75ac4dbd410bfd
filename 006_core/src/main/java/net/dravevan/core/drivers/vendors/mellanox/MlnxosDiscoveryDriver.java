/*
 * Decides whether a CLI session is on a Mellanox MLNX-OS / Onyx switch and, if it is, reports
 * vendor, type and model. Phase 1 scores the prompt and a banner regex. Phase 2's configured check
 * is set to ignored, and discoveryHook does the identifying instead: it runs show commands, looks
 * for MLNX-OS or Onyx, then reads the model from show system type. A match adds P2_POTENTIAL to
 * the earlier score, and any other outcome yields potential 0.
 */
package net.dravevan.core.drivers.vendors.mellanox;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.formatting.CliOutputFormatter;
import net.dravevan.core.cli.interaction.CliOutputCollector;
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

public final class MlnxosDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(MlnxosDiscoveryDriver.class);

    /**
     * The pattern is case-insensitive, and either phrase found anywhere in the login output counts
     * as a hit.
     */
    private static final Pattern PHASE1_REGEX = Pattern.compile("(?i)Mellanox MLNX-OS|Mellanox Switch");

    // potential added on top of the previous one when the discovery output identifies MLNX-OS / Onyx
    private static final int P2_POTENTIAL = 20;

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return MlnxosSpecification.getInstance();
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
    public int maxInteractivePotential() {
        // This equals the amount discoveryHook adds on a match, so it is the most the interactive
        // phase can contribute.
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
        String[] discoveryCommands = new String[]{"show version", "show lldp local"};

        List<String> outputs = new ArrayList<>();

        // Each command is tried in turn, and one the device rejects as denied or unknown is
        // skipped. The outputs list can therefore hold zero, one or two entries, and an empty list
        // ends in potential 0.
        for(String discoveryCommand : discoveryCommands) {
            try {
                outputs.add(oc.getOutputOf(discoveryCommand).getOutput());
            } catch (PermissionDeniedException | UnsupportedCommandException e) {};
        }

        if (isMellanox(outputs)) {
            String model = oc.getOutputOf("show system type").getOutput().trim();
            model = CliOutputFormatter.trimFirstLine(model).trim();

            // This removes 'Mellanox' in any case together with the one character after it, so
            // 'Mellanox SN2700' becomes 'SN2700'.
            model = model.replaceAll("(?i)Mellanox.", "");

            // Text longer than 20 characters is not accepted as a model, and control falls through
            // to the potential-0 result. A 20-character model passes and a 21-character one does
            // not.
            if (model.length() <= 20) {
                // For a previousPotential of 40, the result carries 60.
                return DriverAnalysisResult.builder()
                        .potential(previousPotential + P2_POTENTIAL)
                        .vendor(DeviceVendor.MELLANOX)
                        .type(DeviceType.MELLANOX_MLNXOS)
                        .model(model)
                        .build();
            }
        }

        return DriverAnalysisResult.builder().potential(0).build();
    }

    @Override
    protected ResultBuilder resultBuilder() {
        return null;
    }


    /**
     * Runs a case-sensitive substring test on each output and returns true at the first hit.
     */
    private boolean isMellanox(List<String> outputs) {
        for(String s : outputs) {
            if (s.contains("MLNX-OS") | s.contains("Onyx")) {
                return true;
            }
        }

        return false;
    }

}
