package net.dravevan.core.drivers.cli;

import java.io.IOException;
import java.util.OptionalInt;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.expectit.Result;
import net.dravevan.core.cli.exceptions.PermissionDeniedException;
import net.dravevan.core.cli.exceptions.UnsupportedCommandException;
import net.dravevan.core.cli.interaction.CliOutputCollector;
import net.dravevan.core.cli.prompt.PromptRegexBuilder;
import net.dravevan.core.cli.section.CliSectionChangeHandler;
import net.dravevan.core.cli.section.CliSectionChangeResult;
import net.dravevan.core.drivers.cli.configurations.Phase1Configuration;
import net.dravevan.core.drivers.cli.configurations.Phase2Configuration;
import net.dravevan.core.drivers.cli.result.ResultBuilder;
import net.dravevan.core.drivers.definitions.DeviceFamilySpecification;
import net.dravevan.core.service.connection.cli.DeviceCommandLine;
import net.dravevan.core.service.discovery.DiscoveryData;

import org.slf4j.Logger;

import software.pritanor.core_api.operation.discovery.data.DeviceCliMode;
import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * {@link ConfigurableCliDiscoveryDriver} is a default configurable implementation of the {@link CliDiscoveryDriver}
 */
public abstract class ConfigurableCliDiscoveryDriver implements CliDiscoveryDriver {

    /**
     * logger() runs before subclass fields are initialized, so an override must not depend on
     * them.
     */
    private final Logger log = logger();

    private final DeviceFamilySpecification deviceSpecification;

    private final Phase1Configuration phase1Configuration;
    private final Integer driverMaxP2Potential;
    private final Phase2Configuration phase2Configuration;
    private final ResultBuilder resultBuilder;

    protected ConfigurableCliDiscoveryDriver() {
        this.deviceSpecification = deviceSpecification();

        this.phase1Configuration = phase1Configuration();

        this.phase2Configuration = phase2Configuration();
        this.resultBuilder = resultBuilder();

        // The highest potential among the P2 checks, computed once; potentials 10, 25 and 15 give
        // 25.
        OptionalInt max = phase2Configuration.getP2checks()
                .stream()
                .mapToInt(Phase2Configuration.P2Check::getPotentialOnMatch)
                .max();

        // Null when there are no P2 checks; maxInteractivePotential throws in that case.
        driverMaxP2Potential = max.isPresent() ? max.getAsInt() : null;
    }

    /**
     * Provide a {@link Logger} for this {@link ConfigurableCliDiscoveryDriver}
     *
     * @return {@link Logger} object
     */
    protected abstract Logger logger();

    /**
     * Provide a {@link Phase1Configuration} for configuring Phase I of discover
     *
     * @return {@link Phase1Configuration} object
     */
    protected abstract Phase1Configuration phase1Configuration();

    /**
     * Provide a {@link Phase2Configuration} for configuring Phase II of discovery
     *
     * @return {@link Phase2Configuration} object
     */
    protected abstract Phase2Configuration phase2Configuration();

    /**
     * Provide a result builder object which has the capability of obtaining any required information from the obtained
     * object by using the discovery driver
     *
     * @return {@link ResultBuilder} object
     */
    protected abstract ResultBuilder resultBuilder();

    @Override
    public DriverAnalysisResult initialDataAnalysis(String initialData, PromptRegexBuilder prb) {
        int foundPotential = 0;

        if (phase1Configuration.isCheckPrompt()) {
            log.trace("Checking prompt");
            // The prompt regex is compiled on every call; no match returns potential 0 and skips
            // every other check.
            Matcher matcher = Pattern.compile(prb.getFullPromptRegex()).matcher(initialData);
            if (!matcher.find()) {
                return DriverAnalysisResult.builder()
                        .potential(0)
                        .build();
            }
            foundPotential += phase1Configuration.getPromptPotential();
        }

        log.trace("Checking optional regex match");
        // Optional checks only add potential; a miss costs nothing.
        if (phase1Configuration.getOptionalRegex() != null) {
            for (Phase1Configuration.P1RegexCheck optionalCheck : phase1Configuration.getOptionalRegex()) {
                Matcher matcher = optionalCheck.getRegex().matcher(initialData);

                if (matcher.find()) {
                    foundPotential += optionalCheck.getPotentialOnMatch();
                }
            }
        }

        log.trace("Checking required regex match");
        // A single missed required check returns 0 and drops what was gathered, e.g. prompt 10
        // plus optional 5 is lost.
        if (phase1Configuration.getRequiredRegex() != null) {
            for (Phase1Configuration.P1RegexCheck requiredCheck : phase1Configuration.getRequiredRegex()) {
                Matcher matcher = requiredCheck.getRegex().matcher(initialData);

                if (matcher.find()) {
                    foundPotential += requiredCheck.getPotentialOnMatch();
                } else {
                    return DriverAnalysisResult.builder()
                            .potential(0)
                            .build();
                }
            }
        }

        return DriverAnalysisResult.builder()
                .potential(foundPotential)
                .build();
    }

    @Override
    public boolean serverIdentityCheck(String identificationString) {
        // no identity based potential by default
        return false;
    }

    @Override
    public boolean requiresEnableMode() {
        return this.phase2Configuration.isRequiresEnable();
    }

    @Override
    public boolean postEnableCheck(String newPrompt) {
        if(deviceSpecification.isSupportsEnableMode()) {
            // Without an enable prompt there is nothing to match, so the check fails; find()
            // accepts a partial match.
            if (deviceSpecification.getEnablePrompt() == null) {
                return false;
            }

            return Pattern.compile(deviceSpecification.getEnablePrompt().getPromptRegex())
                    .matcher(newPrompt)
                    .find();
        }

        return false;
    }

    @Override
    public boolean requiresConfigureMode() {
        return this.phase2Configuration.isRequiresConfigure();
    }

    @Override
    public boolean postConfigureCheck(String newPrompt) {
        if (deviceSpecification.isSupportsConfigureMode()) {
            // Same rule as the enable check, using the configure prompt.
            if (deviceSpecification.getConfigurePrompt() == null) {
                return false;
            }

            return Pattern.compile(deviceSpecification.getConfigurePrompt().getPromptRegex())
                    .matcher(newPrompt)
                    .find();
        }

        return false;
    }

    @Override
    public DriverAnalysisResult interactiveAnalysis(DeviceCommandLine cli,
                                                    DiscoveryData discoveryData,
                                                    DriverAnalysisResult previousAnalysis,
                                                    CliOutputCollector oc,
                                                    DeviceCliMode assumedCliMode) throws IOException, InterruptedException {

        // An earlier discovery is returned as is, with no hooks run and no commands sent.
        if (previousAnalysis.isDiscovered()) {
            return previousAnalysis;
        }

        preDiscoveryHook(cli);

        // do hook discovery
        DriverAnalysisResult hookResult = discoveryHook(oc, previousAnalysis.potential);
        // A non-null hook result skips the section change and all P2 checks; clean-up still runs.
        if (hookResult != null) {
            postDiscoveryCleanUp();

            return hookResult;
        }

        CliSectionChangeHandler sectionHandler = null;
        String model = null;
        DeviceType type = null;
        DeviceVendor vendor = null;
        int matchedPotential = 0;
        IOException commandError = null;

        if (phase2Configuration.getCliSectionSpec() != null) {
            // enter the CLI section required by the checks
            sectionHandler = new CliSectionChangeHandler(cli, deviceSpecification, assumedCliMode);

            // The first element is the enter command, the second the exit command.
            final CliSectionChangeResult r = sectionHandler.enterSection(phase2Configuration.getCliSectionSpec().getOne());
            // On failure the section is not exited, but clean-up runs before any exception or zero
            // result.
            if (!r.isSuccessful()) {
                postDiscoveryCleanUp();

                if (r.getError() == CliSectionChangeResult.Error.COMMAND_NOT_SUPPORTED) {
                    throw new UnsupportedCommandException("CLI section change command not supported",
                            phase2Configuration.getCliSectionSpec().getOne());
                }

                if (r.getError() == CliSectionChangeResult.Error.PERMISSION_DENIED) {
                    throw new PermissionDeniedException("Permission denied to CLI section change command",
                            phase2Configuration.getCliSectionSpec().getOne());
                }

                // return error, no other info
                return DriverAnalysisResult.builder()
                        .potential(0)
                        .build();
            }
        }

        for(Phase2Configuration.P2Check p2check : phase2Configuration.getP2checks()) {
            try {
                if (p2check.getMatcher() != null) {
                    // if we have a variable matcher

                    final Result r = oc.findInOutputOf(p2check.getCommand(), p2check.getRequiredRegex(), p2check.getMatcher());

                    // Only a strictly higher potential replaces the found values, so on a tie the
                    // earlier check wins.
                    if (r != null && p2check.getPotentialOnMatch() > matchedPotential) {
                        // get model and type from result
                        model = resultBuilder.discoveredModel(r);
                        type = resultBuilder.discoveredType(model);
                        vendor = resultBuilder.discoveredVendor();

                        matchedPotential = p2check.getPotentialOnMatch();
                    }
                } else {
                    // if there is no matcher
                    if (!oc.findInOutputOf(p2check.getCommand(), p2check.getRequiredRegex())) {
                        // force result fail if we don't match
                        model = null;
                        type = null;
                        vendor = null;
                        matchedPotential = 0;

                        break;
                    }
                }
            } catch (UnsupportedCommandException | PermissionDeniedException e) {
                // The error is recorded and the loop goes on; only the last such error is kept.
                final Object[] args = {discoveryData.getAddress(), this.getClass().getSimpleName(), e.getMessage()};
                log.debug("Command output retrieval error on '{}', driver '{}', error '{}'", args);

                commandError = e;
            }
        }

        // The same condition as above, so sectionHandler is set whenever a section was entered.
        if (phase2Configuration.getCliSectionSpec() != null) {
            sectionHandler.exitSection(phase2Configuration.getCliSectionSpec().getTwo());
        }

        postDiscoveryCleanUp();

        // All three values are needed; the potential adds to the earlier one, e.g. 30 + 25 gives
        // 55.
        if (model != null && type != null && vendor != null) {
            return DriverAnalysisResult.builder()
                    .potential(previousAnalysis.getPotential() + matchedPotential)
                    .vendor(vendor)
                    .type(type)
                    .model(model)
                    .build();
        } else if (commandError != null) {
            // A command error is raised only when no complete match was found.
            throw commandError;
        }

        return DriverAnalysisResult.builder()
                .potential(0)
                .build();
    }

    @Override
    public int maxInteractivePotential() {
        // A driver with no P2 checks must override this method.
        if (phase2Configuration.getP2checks().isEmpty()) {
            throw new IllegalStateException("Driver did not supply P2 checks and did not override max P2 potential");
        }

        return driverMaxP2Potential;
    }

    @Override
    public boolean excludeOtherDriversOnMatch() {
        return false;
    }

    /**
     * Optionally override this method to perform any device CLI manipulation before discovery actually starts
     *
     * @param cli in which the driver operates in
     *
     * @throws IOException on communication error
     */
    protected void preDiscoveryHook(DeviceCommandLine cli) throws IOException {
        // optionally override
    }

    /**
     * Override this method to directly provide the {@link DriverAnalysisResult} of the interactive discovery,
     * bypassing the configured checks.
     *
     * @param oc                for getting device output from the smaller batch of commands
     * @param previousPotential the previous potential from previous discovery phases
     *
     * @return {@link DriverAnalysisResult} that will be returned, or {@code null} to continue with the configured checks
     *
     * @throws IOException          on communication error
     * @throws InterruptedException on thread interrupt
     */
    protected DriverAnalysisResult discoveryHook(CliOutputCollector oc, int previousPotential) throws IOException, InterruptedException {
        // optionally override
        return null;
    }

    /**
     * Override this method to set any custom variables before the result is returned.
     */
    protected void postDiscoveryCleanUp() {
        // optionally override
    }

}
