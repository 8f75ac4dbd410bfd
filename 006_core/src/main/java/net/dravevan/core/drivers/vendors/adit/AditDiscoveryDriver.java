/*
 * Scores whether a CLI session belongs to an Adit appliance and finds its model. Phase 1 awards
 * points for the prompt and for a banner matching "Carrier Access ... Adit". Phase 2 runs no
 * built-in check. Instead, discoveryHook reads the "print config" output, which is the same
 * command the backup driver uses, and searches it for a model line.
 */
package net.dravevan.core.drivers.vendors.adit;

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

public final class AditDiscoveryDriver extends ConfigurableCliDiscoveryDriver {

    private static final Logger log = LoggerFactory.getLogger(AditDiscoveryDriver.class);

    /**
     * Matching ignores case and allows an optional space between "Carrier" and "Access". "Adit"
     * must follow later on the same line, since "." does not match newlines.
     */
    private static final Pattern PHASE1_PATTERN = Pattern.compile("(?i)(?:Carrier ?Access).+?Adit");
    /**
     * In multiline mode this matches a line that starts with optional horizontal whitespace and a
     * hyphen. It then captures "Adit" plus text lazily, up to a space (optionally after a comma)
     * or end of line, so "  -Adit 600 Chassis" yields "Adit 600".
     */
    private static final Pattern PHASE2_PATTERN = Pattern.compile("(?m)^\\h*-(Adit .+?)(?:,?\\h|$)");

    /**
     * Added to the earlier potential when a model is found, and also reported as the maximum
     * interactive potential.
     */
    private static final int P2_POTENTIAL = 30;

    @Override
    protected Logger logger() {
        return log;
    }

    @Override
    public DeviceFamilySpecification deviceSpecification() {
        return AditSpecification.getInstance();
    }

    @Override
    protected Phase1Configuration phase1Configuration() {
        return Phase1Configuration.builder()
                .checkPrompt(true)
                .promptPotential(10)

                // - phase 1 - check for login macrotext
                .optionalRegex(Phase1Configuration.P1RegexCheck.find(PHASE1_PATTERN, 20))

                .build();
    }

    @Override
    public int maxInteractivePotential() {
        // - one interactive operation is performed (print config)
        return P2_POTENTIAL;
    }

    @Override
    protected Phase2Configuration phase2Configuration() {
        return Phase2Configuration.builder()
                .p2check(Phase2Configuration.P2Check.ignored())
                .build();
    }

    @Override
    protected DriverAnalysisResult discoveryHook(CliOutputCollector oc, int previousPotential)
            throws IOException, InterruptedException {

        // - find the model from "print config"
        CollectionResult r = oc.getOutputOf("print config", 1);
        Matcher matcher = PHASE2_PATTERN.matcher(r.getOutput());
        boolean modelFound = matcher.find();

        if (modelFound) {
            String model = matcher.group(1);

            // The new score is cumulative, so a previous potential of 30 plus P2_POTENTIAL gives
            // 60.
            return DriverAnalysisResult.builder()
                    .potential(previousPotential + P2_POTENTIAL)
                    .vendor(DeviceVendor.ADIT)
                    .type(DeviceType.ADIT)
                    .model(model)
                    .build();
        } else {
            // If no model line is found, the potential is zero and no vendor is set, so the phase
            // 1 score is dropped rather than carried forward.
            return DriverAnalysisResult.builder()
                    .potential(0)
                    .build();
        }

    }

    @Override
    protected ResultBuilder resultBuilder() {
        // - unused
        return null;
    }
}
