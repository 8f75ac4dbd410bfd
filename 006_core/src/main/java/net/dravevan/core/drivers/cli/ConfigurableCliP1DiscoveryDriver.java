/*
 * Scores how well the first text received from a device fits one configured profile and, on a fit,
 * reports vendor, type and model. Subclasses supply a logger, a Phase1Configuration and a
 * ResultBuilder, which the constructor reads once into fields. initialDataAnalysis applies the
 * prompt check, then the optional checks, then the required checks. Every other hook returns a
 * fixed answer, so the decision rests on the initial data alone.
 */
package net.dravevan.core.drivers.cli;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.PromptRegexBuilder;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.service.discovery.DiscoveryData;

import org.slf4j.Logger;

import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;
import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public abstract class ConfigurableCliP1DiscoveryDriver implements CliDiscoveryDriver {

    private final Logger log;
    private final DeviceFamilySpecification deviceSpecification;
    private final Phase1Configuration phase1Configuration;
    private final ResultBuilder resultBuilder;

    /**
     * The check runs before any field is set. Because Phase1Configuration stores an empty required
     * list as null, this rejects any configuration with no required check, so the required loop
     * always has a list to iterate.
     */
    public ConfigurableCliP1DiscoveryDriver() {
        if (phase1Configuration().getRequiredRegex() == null) {
            throw new IllegalStateException("P1 drivers must have a requiredRegex");
        }

        this.log = logger();
        this.deviceSpecification = deviceSpecification();
        this.phase1Configuration = phase1Configuration();
        this.resultBuilder = resultBuilder();
    }

    protected abstract Logger logger();

    protected abstract Phase1Configuration phase1Configuration();

    protected abstract ResultBuilder resultBuilder();

    @Override
    public DriverAnalysisResult initialDataAnalysis(String initialData, PromptRegexBuilder prb) {
        // Gathered across the checks but reported only if a required check matches.
        int foundPotential = 0;

        // evaluate potential from prompt
        if (phase1Configuration.isCheckPrompt()) {
            // if prompt was not found, fail with potential 0
            log.trace("Checking prompt");
            // The prompt pattern is compiled on every call, and find() accepts a prompt anywhere
            // in the data, not only at its start.
            Matcher matcher = Pattern.compile(prb.getFullPromptRegex()).matcher(initialData); // prompt regex
            if (!matcher.find()) {
                // exit method and return 0 potential
                postDiscoveryCleanUp();
                // A missing prompt ends the analysis with potential 0 before the optional or
                // required checks run.
                return DriverAnalysisResult.builder().potential(0).build();
            }
            foundPotential += phase1Configuration.getPromptPotential();
        }

        // evaluate potential from optional regex matches
        // if any found raise potential
        log.trace("Checking optional regex match");
        // Null here means no optional checks were configured.
        if (phase1Configuration.getOptionalRegex() != null) {
            for (Phase1Configuration.P1RegexCheck optionalCheck : phase1Configuration.getOptionalRegex()) {
                Matcher matcher = optionalCheck.getRegex().matcher(initialData);

                // find() runs once per check, so a pattern present several times still adds its
                // potential only once.
                if (matcher.find()) {
                    foundPotential += optionalCheck.getPotentialOnMatch();
                }
            }
        }

        // evaluate potential from required regex matches
        // if no required match found exit and return 0
        log.trace("Checking required regex match");
        // Checks run in configured order and the first match wins. Example: prompt potential 10, a
        // matching optional check worth 5 and a matching required check worth 20 give 35.
        for (Phase1Configuration.P1RegexCheck check : phase1Configuration.getRequiredRegex()) {
            Matcher matcher = check.getRegex().matcher(initialData);

            if (matcher.find()) {
                // The model comes from the required pattern's match, the type is derived from that
                // model, and the vendor does not depend on the data.
                String model = resultBuilder.discoveredModel(matcher.toMatchResult());
                DeviceType type = resultBuilder.discoveredType(model);
                DeviceVendor vendor = resultBuilder.discoveredVendor();

                foundPotential += check.getPotentialOnMatch();

                postDiscoveryCleanUp();
                return DriverAnalysisResult.builder()
                        .potential(foundPotential)
                        .vendor(vendor)
                        .type(type)
                        .model(model)
                        .build();
            }
        }

        // No required check matched, so any prompt and optional potential gathered above is
        // dropped.
        postDiscoveryCleanUp();

        return DriverAnalysisResult.builder().potential(0).build();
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
                                                    CliOutputCollector oc, DeviceCliMode assumedCliMode) {
        return previousAnalysis;
    }

    @Override
    public int maxInteractivePotential() {
        return 0;
    }

    @Override
    public boolean excludeOtherDriversOnMatch() {
        return false;
    }

    /**
     * Empty here; initialDataAnalysis calls it before each of its three returns.
     */
    protected void postDiscoveryCleanUp() {
    }

}
