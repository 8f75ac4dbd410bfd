/*
 * Scores how likely a CLI session belongs to a Ubiquiti device, in two steps. initialDataAnalysis
 * rates the text received before any command, using the family's prompt pattern and a welcome
 * banner. interactiveAnalysis then reads the prompt cached under the empty command and maps it to
 * a device type. It adds a fixed bonus to the earlier score only when both a type and a model are
 * found; otherwise it resets the score to zero. Both steps share one prompt pattern, compiled once
 * from the specification's base prompt.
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

import org.apache.commons.lang.StringUtils;

import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;
import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public final class UbntUniversalDiscoveryDriver extends UbntUniversalAbstractDiscoveryDriver {

    private static final DeviceFamilySpecification DEVICE_SPEC = UbntUniversalSpecification.getInstance();
    /**
     * initialDataAnalysis reads capture group 2 and getType reads group 1, so the base prompt
     * regex must keep at least two groups or Matcher.group throws IndexOutOfBoundsException.
     */
    private static final Pattern PROMPT_REGEX = Pattern.compile(DEVICE_SPEC.getBasePrompt().getPromptRegex());

    /**
     * Bonus added on top of the previous analysis's potential once the interactive step identifies
     * both type and model.
     */
    private static final int P2_POTENTIAL = 20;

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return DEVICE_SPEC;
    }

    @Override
    public DriverAnalysisResult initialDataAnalysis(String initialData, PromptRegexBuilder prb) {
        int potential = 0;

        // find() searches the whole text, so the prompt may appear after other output. With no
        // match the result is 0 at once, even if the banner is present. A match scores 10, a
        // non-blank group 2 adds 20 and the banner adds 20, for at most 50; for example, a match
        // with an empty group 2 plus the banner gives 30.
        Matcher matcher = PROMPT_REGEX.matcher(initialData);
        if (!matcher.find()) {
            return DriverAnalysisResult.builder().potential(0).build();
        } else {
            potential += 10;

            if (!StringUtils.isBlank(matcher.group(2))) {
                potential += 20;
            }
        }

        if (initialData.contains("Welcome to airOS")) {
            potential += 20;
        }

        return DriverAnalysisResult.builder().potential(potential).build();
    }

    @Override
    public DriverAnalysisResult interactiveAnalysis(DeviceCommandLine cli, DiscoveryData device, DriverAnalysisResult previousAnalysis, CliOutputCollector oc, DeviceCliMode assumedCliMode) throws IOException, InterruptedException {
        // The empty-command cache entry holds the prompt collected at login. A missing or
        // unmatched prompt is treated as a broken precondition and throws, rather than scoring 0.
        CachedCollectionResult cachedPrompt = cli.getCache().get("");
        if (cachedPrompt != null && cachedPrompt.getCollectionResult().promptMatched()) {
            DeviceType type = getType(cachedPrompt.getCollectionResult().getMatchedPrompt());
            String model = getModel(oc);

            // Both values are required; if either is null the potential drops to 0, discarding the
            // earlier score. For example, a previous score of 30 becomes 50 on success.
            if (type != null && model != null) {
                return DriverAnalysisResult.builder()
                            .potential(previousAnalysis.getPotential() + P2_POTENTIAL)
                            .vendor(DeviceVendor.UBIQUITI)
                            .type(type)
                            .model(model)
                            .build();
            } else {
                return DriverAnalysisResult.builder()
                        .potential(0)
                        .build();
            }

        } else {
            throw new IllegalStateException("Prompt should never be missing in CLI connection cache during discovery");
        }
    }

    private DeviceType getType(String prompt) {
        // Uppercasing makes the prefix tests below independent of the prompt's case. The prompt
        // pattern is then applied to the uppercased text, and only its group 1 is tested when it
        // matches; otherwise the whole prompt is tested.
        prompt = prompt.toUpperCase();

        Matcher matcher = PROMPT_REGEX.matcher(prompt);
        if (matcher.find()) {
            prompt = matcher.group(1);
        }

        // Order matters: "AFLTU..." also starts with AF, so the LTU test must run before the
        // airFiber test or those prompts would be typed as airFiber.
        if (prompt.matches("^(AF)?LTU.*")) {
            return DeviceType.UBNT_LTU;
        } else if (prompt.matches("^(AF|GP).*")) {
            return DeviceType.UBNT_AIRFIBER;
        } else if (prompt.matches("^\\d?(?:X[MWC]|WA|TI).*")) {
            return DeviceType.UBNT_AIRMAX;
        } else if (prompt.matches("^SW.+")) {
            return DeviceType.UBNT_TOUGHSWITCH;
        } else if (prompt.matches("^BZ.+")) {
            return DeviceType.UBNT_UNIFI_AP;
        } else if (prompt.matches("^US.+")) {
            return DeviceType.UBNT_UNIFI_SWITCH;
        } else if (prompt.matches("^EP.+")) {
            return DeviceType.UBNT_EDGEPOWER;
        } else if (prompt.matches("^GBE?.+")) {
            return DeviceType.UBNT_GIGABEAM;
        }

        // No prefix matched; interactiveAnalysis turns this into a potential of 0.
        return null;
    }
}
