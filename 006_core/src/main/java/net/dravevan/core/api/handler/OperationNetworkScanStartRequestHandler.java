/*
 * Handles a request to start a network scan, either refusing it outright or creating one scan job
 * per scan target. When scanning is disabled in the core properties, all scan targets are reported
 * back and nothing is registered. Otherwise a single SSH and a single Telnet connector config are
 * picked from the request, each target becomes a ScanData and a ScanJob, and each job is offered
 * to the job registry. The start response with accepted and rejected job ids goes out before
 * accepted jobs are submitted to the executors.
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
import net.dravevan.core.api.job.ScanJob;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistry;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.scan.ScanData;
import net.dravevan.core.service.scan.ScanService;

import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.data.ConnectorConfig;
import software.pritanor.core_api.operation.scan.OperationNetworkScanStartRequest;
import software.pritanor.core_api.shared.ConnectorType;

@Slf4j
public final class OperationNetworkScanStartRequestHandler extends AbstractOpStartRequestHandler {

    @NonNull
    private final CoreProperties coreProperties;
    @NonNull
    private final JobRegistry jobRegistry;
    /**
     * Besides the superclass, every ScanJob gets this sender so it can report its own results.
     */
    @NonNull
    private final ResponseSender responseSender;
    @NonNull
    private final JobExecutors jobExecutors;
    @NonNull
    private final ScanService scanService;

    @Builder
    public OperationNetworkScanStartRequestHandler(@NonNull CoreProperties coreProperties,
                                                   @NonNull JobRegistry jobRegistry,
                                                   @NonNull ResponseSender responseSender,
                                                   @NonNull JobExecutors jobExecutors,
                                                   @NonNull ScanService scanService) {
        super(responseSender);
        this.coreProperties = coreProperties;
        this.jobRegistry = jobRegistry;
        this.responseSender = responseSender;
        this.jobExecutors = jobExecutors;
        this.scanService = scanService;
    }

    public void handleRequest(OperationNetworkScanStartRequest request) {
        log.debug("Handling scan operation request '{}'", request);

        // The disabled check covers the whole request; no target is scanned when it is set.
        if (coreProperties.isScanDisabled()) {
            denyOperation(request);
        } else {
            startOperation(request);
        }
    }

    private void denyOperation(OperationNetworkScanStartRequest request) {
        log.debug("Denying scan operation request");

        // send operation start response
        final Set<String> rejectedJobs = request.getScanTargets();

        sendOperationStartResponse(
                request.getOpId(),
                request.getZoneId(),
                Collections.emptySet(),
                Collections.emptySet(),
                rejectedJobs);
    }

    private void startOperation(OperationNetworkScanStartRequest request) {
        log.debug("Processing scan operation request");

        // dissemble request
        final Set<ScanData> scanDataSet = dissembleRequest(request);

        // create, register job(s)
        final JobRegistration jobRegistration = createAndRegisterJobs(scanDataSet, request);
        log.debug("Registered '{}' job(s) ", jobRegistration.getAcceptedJobs().size());

        // send operation start response
        log.debug("Sending operation start response");
        // Sent after registration so the accepted and rejected ids are final, and before
        // submission so the response comes before any job runs.
        sendOperationStartResponse(
                request.getOpId(),
                request.getZoneId(),
                jobRegistration.getAcceptedJobIds(),
                jobRegistration.getRejectedJobIds(),
                Collections.emptySet());

        // submit job(s)
        log.debug("Submitting job(s) for execution");
        jobRegistration.getAcceptedJobs().forEach(jobExecutors::submitJob);
    }

    /**
     * findAny picks one config of each type; with several SSH configs any one may be chosen, and
     * with none the value stays null in every ScanData.
     */
    private Set<ScanData> dissembleRequest(OperationNetworkScanStartRequest req) {
        final ConnectorConfig sshConnectorConfig = req.getConnectorConfigs()
                .stream()
                .filter(config -> Objects.equals(config.getType(), ConnectorType.SSH))
                .findAny()
                .orElse(null);

        final ConnectorConfig telnetConnectorConfig = req.getConnectorConfigs()
                .stream()
                .filter(config -> Objects.equals(config.getType(), ConnectorType.TELNET))
                .findAny()
                .orElse(null);

        // Every target shares the same preset id and both chosen connector configs; only the
        // target string differs between ScanData entries.
        return req.getScanTargets()
                .stream()
                .map(scanTarget -> {
                    return ScanData.builder()
                            .networkScanPresetId(req.getScanPresetId())
                            .scanTarget(scanTarget)
                            .sshConnectorConfig(sshConnectorConfig)
                            .telnetConnectorConfig(telnetConnectorConfig)
                            .build();
                })
                .collect(Collectors.toCollection(Sets::newHashSet));
    }

    /**
     * CliProperties is built once from the core properties and connection options and reused by
     * every job; a job the registry refuses is only reported as rejected.
     */
    private JobRegistration createAndRegisterJobs(Set<ScanData> jobDataSet, OperationNetworkScanStartRequest request) {
        log.debug("Creating and registering job(s)");
        final CliProperties cliProperties = createCliProperties(coreProperties, request.getConnectionOptions());
        final JobRegistration registration = new JobRegistration();
        for (ScanData jobData : jobDataSet) {
            final Job job = createJob(request, jobData, cliProperties);
            final boolean registered = jobRegistry.registerJob(job);

            if (registered) {
                registration.accepted(job);
            } else {
                registration.rejected(job);
            }
        }
        return registration;
    }

    /**
     * Only the operation id and zone id are read from the request, so the general CoreRequest type
     * is enough here; the scan target string completes the key.
     */
    private Job createJob(CoreRequest request, ScanData data, CliProperties cliProperties) {
        final JobKey jobKey = JobKey.getInstance(request.getOpId(), request.getZoneId(), data.getScanTarget());
        return ScanJob.builder()
                .jobKey(jobKey)
                .jobRegistry(jobRegistry)
                .responseSender(responseSender)
                .networkScanData(data)
                .cliProperties(cliProperties)
                .scanService(scanService)
                .build();
    }
}
