/*
 * Handles a request to start a discovery operation, either refusing it as a whole or turning it
 * into one discovery job per device. When discovery is disabled in the core properties, every
 * device UUID is reported back and no job is created. Otherwise the common credentials are
 * normalized, each device becomes a DiscoveryData whose per-device settings override the
 * request-wide ones, and a DiscoveryJob is built and offered to the job registry for each. The
 * start response listing accepted and rejected job ids is sent before any accepted job is handed
 * to the executors.
 */
package net.dravevan.core.api.handler;

import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.CoreProperties;
import net.dravevan.core.api.Job;
import net.dravevan.core.api.JobExecutors;
import net.dravevan.core.api.job.DiscoveryJob;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistry;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.discovery.DiscoveryData;
import net.dravevan.core.service.discovery.DiscoveryService;

import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.data.ConnectorConfig;
import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.operation.discovery.OperationDiscoveryStartRequest;
import software.pritanor.core_api.operation.discovery.data.DeviceDto;
import software.pritanor.core_api.shared.CliModeChangePassword;

@Slf4j
public final class OperationDiscoveryStartRequestHandler extends AbstractOpStartRequestHandler {

    @NonNull
    private final CoreProperties coreProperties;
    @NonNull
    private final JobRegistry jobRegistry;
    /**
     * Also passed to the superclass, but kept here because every created DiscoveryJob receives it
     * to send its own responses.
     */
    @NonNull
    private final ResponseSender responseSender;
    @NonNull
    private final JobExecutors jobExecutors;
    @NonNull
    private final DiscoveryService discoveryService;

    /**
     * Lombok's null checks on these parameters make construction fail with a NullPointerException
     * if any dependency is missing.
     */
    @Builder
    public OperationDiscoveryStartRequestHandler(@NonNull CoreProperties coreProperties,
                                                 @NonNull JobRegistry jobRegistry,
                                                 @NonNull ResponseSender responseSender,
                                                 @NonNull JobExecutors jobExecutors,
                                                 @NonNull DiscoveryService discoveryService) {
        super(responseSender);
        this.coreProperties = coreProperties;
        this.jobRegistry = jobRegistry;
        this.responseSender = responseSender;
        this.jobExecutors = jobExecutors;
        this.discoveryService = discoveryService;
    }

    public void handleRequest(OperationDiscoveryStartRequest request) {
        log.debug("Handling discovery operation request '{}'", request);

        // The switch applies to the whole request: either every device is refused or every device
        // goes through registration.
        if (coreProperties.isDiscoveryDisabled()) {
            denyOperation(request);
        } else {
            startOperation(request);
        }
    }

    private void denyOperation(OperationDiscoveryStartRequest request) {
        log.debug("Denying discovery operation request");

        // send operation start response
        final Set<String> rejectedJobs = request.getDevices()
                .stream()
                .map(DeviceDto::getUuid)
                .collect(Collectors.toSet());

        // The UUIDs go into the last set, which startOperation always leaves empty, while the
        // accepted and rejected job id sets stay empty here.
        sendOperationStartResponse(
                request.getOpId(),
                request.getZoneId(),
                Collections.emptySet(),
                Collections.emptySet(),
                rejectedJobs);
    }

    /**
     * The order matters: credentials are normalized before dissembleRequest shares them, jobs are
     * registered before the response reports them, and submission comes last so the response
     * precedes execution.
     */
    private void startOperation(OperationDiscoveryStartRequest request) {
        log.debug("Processing discovery operation request");

        // normalize common op level credentials 
        normalizeCredentials(request);

        // dissemble request
        final Set<DiscoveryData> discoveryDataSet = dissembleRequest(request);

        // create, register job(s)
        final JobRegistration jobRegistration = createAndRegisterJobs(discoveryDataSet, request);
        log.debug("Registered '{}' job(s) ", jobRegistration.getAcceptedJobs().size());

        // send operation start response
        log.debug("Sending operation start response");
        sendOperationStartResponse(
                request.getOpId(),
                request.getZoneId(),
                jobRegistration.getAcceptedJobIds(),
                jobRegistration.getRejectedJobIds(),
                Collections.emptySet());

        // submit job(s)
        log.debug("Submitting job(s) for execution");
        // Only registered jobs are submitted; jobs the registry refused are reported as rejected
        // and never run.
        jobRegistration.getAcceptedJobs().forEach(jobExecutors::submitJob);
    }

    /**
     * Runs once per request on the shared common set, which dissembleRequest then hands to every
     * device that has no bound credential.
     */
    private void normalizeCredentials(OperationDiscoveryStartRequest request) {
        Set<Credential> commonCredentials = request.getCommonCredentials();
        commonCredentials.forEach(Credential::normalizeCredential);
    }

    /**
     * Builds one DiscoveryData per device and collects them into a HashSet, so devices that
     * produce equal DiscoveryData values end up as a single job.
     */
    private Set<DiscoveryData> dissembleRequest(OperationDiscoveryStartRequest req) {
        return req.getDevices()
                .stream()
                .map(device -> {
                    // A bound credential replaces the common ones entirely: such a device gets a
                    // one-element set holding only its normalized credential.
                    final Set<Credential> credentials = Objects.nonNull(device.getBoundCredential())
                            ? Collections.singleton(device.getBoundCredential().normalizeCredential())
                            : req.getCommonCredentials();

                    // Enable and configure passwords fall back to the same request-wide set, so a
                    // device with only a bound enable password still uses every request-wide
                    // password for configure mode.
                    final Set<CliModeChangePassword> enablePasswords = Objects.nonNull(device.getBoundEnablePassword())
                            ? Collections.singleton(device.getBoundEnablePassword())
                            : req.getCliModeChangePasswords();

                    final Set<CliModeChangePassword> configurePasswords = Objects.nonNull(device.getBoundConfigurePassword())
                            ? Collections.singleton(device.getBoundConfigurePassword())
                            : req.getCliModeChangePasswords();

                    // Unlike the other overrides, an empty tagged set also counts as absent: a
                    // device with no tagged configs or an empty set uses the common connector
                    // configs.
                    final Set<ConnectorConfig> connectorConfigs = (Objects.nonNull(device.getTaggedConnectorConfigs())
                            && !device.getTaggedConnectorConfigs().isEmpty())
                            ? device.getTaggedConnectorConfigs()
                            : req.getCommonConnectorConfigs();

                    return DiscoveryData.builder()
                            .deviceUuid(device.getUuid())
                            .address(device.getAddress())
                            .credentials(credentials)
                            .enablePasswords(enablePasswords)
                            .configurePasswords(configurePasswords)
                            .connectorConfigs(connectorConfigs)
                            .netxmsProxyData(req.getNetxmsProxyData())
                            .build();
                })
                .collect(Collectors.toCollection(Sets::newHashSet));
    }

    /**
     * One CliProperties is derived from the core properties and the request's connection options
     * and shared by all jobs; jobs are registered in the HashSet's unspecified order.
     */
    private JobRegistration createAndRegisterJobs(Set<DiscoveryData> jobDataSet, OperationDiscoveryStartRequest request) {
        log.debug("Creating and registering job(s)");
        final CliProperties cliProperties = createCliProperties(coreProperties, request.getConnectionOptions());
        final JobRegistration registration = new JobRegistration();
        for (DiscoveryData jobData : jobDataSet) {
            final Job job = createJob(request, jobData, cliProperties);
            // A false result from the registry sorts the job into the rejected ids instead of the
            // accepted ones.
            final boolean registered = jobRegistry.registerJob(job);

            if (registered) {
                registration.accepted(job);
            } else {
                registration.rejected(job);
            }
        }
        return registration;
    }

    private DiscoveryJob createJob(OperationDiscoveryStartRequest request, DiscoveryData data, CliProperties cliProperties) {
        // The key combines operation id, zone id and device UUID, so jobs of one operation are
        // told apart by device.
        final JobKey jobKey = JobKey.getInstance(request.getOpId(), request.getZoneId(), data.getDeviceUuid());
        return DiscoveryJob.builder()
                .jobKey(jobKey)
                .jobRegistry(jobRegistry)
                .responseSender(responseSender)
                .discoveryData(data)
                .cliProperties(cliProperties)
                .discoveryService(discoveryService)
                .build();
    }
}
