/*
 * Scores a CLI session as a UDM in two steps. initialDataAnalysis works on the login text: it
 * requires the UDM base prompt and adds weight for a welcome banner that names the device.
 * interactiveAnalysis requires a matched prompt in the connection cache, gets a model string from
 * the shared getModel helper, and adds a fixed bonus only when that string names a UDM.
 */
package net.dravevan.core.drivers.vendors.ubnt;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.PromptRegexBuilder;
import net.dravevan.core.drivers.cli.DriverAnalysisResult;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cache.CachedCollectionResult;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.service.discovery.DiscoveryData;

import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;
import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Discovery driver for Ubiquiti UniFi Dream Machine (UDM) security gateway
 */
public final class UbntUdmDiscoveryDriver extends UbntUniversalAbstractDiscoveryDriver {

    private static final DeviceFamilySpecification DEVICE_SPEC = UbntUdmSpecification.getInstance();
    /**
     * Compiled from the specification's base prompt, so detection uses the same prompt definition
     * as the session.
     */
    private static final Pattern PROMPT_REGEX = Pattern.compile(DEVICE_SPEC.getBasePrompt().getPromptRegex());
    /**
     * Matches "UniFi Dream Machine", "UniFi DreamMachine" or "UDM" in any case.
     */
    private static final Pattern MODEL_REGEX = Pattern.compile("(?i)UniFi Dream ?Machine|UDM");
    /**
     * Reuses the model pattern inside a group after a literal "Welcome to ". The (?i) flag sits
     * inside the group, so only the model part ignores case.
     */
    private static final Pattern P1_CHECK = Pattern.compile("Welcome to (?:" + MODEL_REGEX.pattern() + ")");

    private static final int P2_POTENTIAL = 20;

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPEC;
    }

    @Override
    public DriverAnalysisResult initialDataAnalysis(String initialData, PromptRegexBuilder prb) {
        int potential = 0;

        // Without a prompt match the result is 0, and the banner is not checked.
        Matcher matcher = PROMPT_REGEX.matcher(initialData);
        if (!matcher.find()) {
            return DriverAnalysisResult.builder().potential(0).build();
        } else {
            potential += 10;
        }

        // For example, a prompt plus "Welcome to UniFi Dream Machine" gives 10 + 20 = 30, while a
        // prompt alone gives 10.
        if (P1_CHECK.matcher(initialData).find()) {
            potential += 20;
        }

        return DriverAnalysisResult.builder().potential(potential).build();
    }

    @Override
    public DriverAnalysisResult interactiveAnalysis(final DeviceCommandLine cli,
                                                    final DiscoveryData device,
                                                    final DriverAnalysisResult previousAnalysis,
                                                    final CliOutputCollector oc,
                                                    final DeviceCliMode assumedCliMode)
            throws IOException, InterruptedException {
        // check if the prompt was detected in CLI connection cache
        // throw ISE if the prompt is missing - should never happen for interactive analysis
        CachedCollectionResult cachedPrompt = cli.getCache().get("");
        if (cachedPrompt != null && cachedPrompt.getCollectionResult().promptMatched()) {
            String model = getModel(oc);

            DeviceType type = null;
            // A model such as "UDM-Pro" matches through "UDM". A null model, or one naming another
            // product, leaves type null.
            if (model != null && MODEL_REGEX.matcher(model).find()) {
                type = DeviceType.UBNT_UDM;
            }

            if (type != null && model != null) {
                // The previous potential plus 20, so a score of 30 from initial analysis becomes
                // 50.
                return DriverAnalysisResult
                        .builder()
                        .potential(previousAnalysis.getPotential() + P2_POTENTIAL)
                        .vendor(DeviceVendor.UBIQUITI)
                        .type(type)
                        .model(model)
                        .build();
            }

            // When the prompt is found but no UDM model is, the result is 0 and the earlier score
            // is discarded.
            return DriverAnalysisResult.builder().potential(0).build();
        } else {
            throw new IllegalStateException("Prompt should never be missing in CLI connection cache during discovery");
        }
    }

}
