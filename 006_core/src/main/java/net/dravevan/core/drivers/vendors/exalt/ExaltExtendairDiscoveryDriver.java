/*
 * Recognises Exalt ExtendAir devices from their menu screen rather than from prompts and commands.
 * initialDataAnalysis scores 20 when the login text ends with the menu and its "Select from" line.
 * interactiveAnalysis then presses "1", and if the screen shows a model name it adds another 20
 * and reports vendor, type and model. Identity, enable and configure checks all return false.
 */
package net.dravevan.core.drivers.vendors.exalt;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.PromptRegexBuilder;
import net.dravevan.core.drivers.cli.CliDiscoveryDriver;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.service.discovery.DiscoveryData;

import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;
import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class ExaltExtendairDiscoveryDriver implements CliDiscoveryDriver {

    private static final DeviceFamilySpecification DEVICE_SPECIFICATION = ExaltExtendairSpecification.getInstance();

    /**
     * Both phases are worth 20, so a device that passes both reaches 40.
     */
    private static final int P1_POTENTIAL = 20;
    private static final int P2_POTENTIAL = 20;

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPECIFICATION;
    }

    @Override
    public DriverAnalysisResult initialDataAnalysis(String initialData, PromptRegexBuilder prb) {
        // DOTALL lets the pattern run from "1. Radio information" across the menu to a final
        // "Select from N to M, h: " with single digits. $ requires this at the end of the initial
        // data, allowing only one final line terminator after it.
        return Pattern.compile("(?s)1\\. Radio information.+Select from \\d to \\d, h: $").matcher(initialData).find()
                ?
                DriverAnalysisResult.builder()
                        .potential(P1_POTENTIAL)
                        .build()
                :
                DriverAnalysisResult.builder()
                        .potential(0)
                        .build();
    }

    @Override
    public boolean serverIdentityCheck(String identity) {
        return false;
    }

    @Override
    public boolean requiresEnableMode() {
        return false;
    }

    @Override
    public boolean postEnableCheck(String newPrompt) {
        return false;
    }

    @Override
    public boolean requiresConfigureMode() {
        return false;
    }

    @Override
    public boolean postConfigureCheck(String newPrompt) {
        return false;
    }

    @Override
    public DriverAnalysisResult interactiveAnalysis(DeviceCommandLine cli,
                                                    DiscoveryData device,
                                                    DriverAnalysisResult previousAnalysis,
                                                    CliOutputCollector oc,
                                                    DeviceCliMode assumedCliMode) throws IOException, InterruptedException {
        String menuOption = "1";
        cli.send(menuOption);

        String data = oc.getOutput(-1, menuOption).getOutput();

        // get model
        Matcher m = Pattern.compile("Model name:\\h*(.+)").matcher(data);

        if (m.find()) {

            return DriverAnalysisResult.builder()
                    .potential(previousAnalysis.getPotential() + P2_POTENTIAL)
                    .vendor(DeviceVendor.EXALT)
                    .type(DeviceType.EXALT_EXTENDAIR)
                    .model(m.group(1).trim())
                    .build();
        }

        // A missing model yields 0, not the earlier score, so a phase 1 match alone is dropped.
        return DriverAnalysisResult.builder()
                .potential(0)
                .build();
    }

    @Override
    public int maxInteractivePotential() {
        return P2_POTENTIAL;
    }

    @Override
    public boolean excludeOtherDriversOnMatch() {
        return false;
    }
}
