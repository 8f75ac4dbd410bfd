/*
 * Handles a request to start a backup operation across a set of devices. When backups are disabled
 * in core properties, every device UUID is reported as denied and nothing runs. Otherwise each
 * device becomes a BackupData built from its safest connection, then a BackupJob keyed by
 * operation, zone and device UUID, and each job is offered to the job registry. The start response
 * listing accepted and rejected IDs is sent before the accepted jobs are submitted to the
 * executors.
 */
package net.dravevan.core.api.handler;

import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.core.CoreProperties;
import net.dravevan.core.api.Job;
import net.dravevan.core.api.JobExecutors;
import net.dravevan.core.api.job.BackupJob;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistry;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.backup.BackupService;
import net.dravevan.core.service.connection.CliProperties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.data.Connection;
import software.pritanor.core_api.data.DeviceDto;
import software.pritanor.core_api.operation.backup.OperationBackupStartRequest;

public final class OperationBackupStartRequestHandler extends AbstractOpStartRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(OperationBackupStartRequestHandler.class);

    @NonNull
    private final CoreProperties coreProperties;
    @NonNull
    private final JobRegistry jobRegistry;
    /**
     * The sender is kept here as well as in the base class because each BackupJob is built with
     * it.
     */
    @NonNull
    private final ResponseSender responseSender;
    @NonNull
    private final JobExecutors jobExecutors;
    @NonNull
    private final BackupService backupService;

    @Builder
    public OperationBackupStartRequestHandler(@NonNull CoreProperties coreProperties,
                                              @NonNull JobRegistry jobRegistry,
                                              @NonNull ResponseSender responseSender,
                                              @NonNull JobExecutors jobExecutors,
                                              @NonNull BackupService backupService) {
        // The base class needs the same sender to send the start response.
        super(responseSender);

        this.coreProperties = coreProperties;
        this.jobRegistry = jobRegistry;
        this.responseSender = responseSender;
        this.jobExecutors = jobExecutors;
        this.backupService = backupService;
    }

    public void handleRequest(OperationBackupStartRequest request) {
        log.debug("Handling backup operation request '{}'", request);

        if (coreProperties.isBackupDisabled()) {
            denyOperation(request);
        } else {
            startOperation(request);
        }
    }

    private void denyOperation(OperationBackupStartRequest request) {
        log.debug("Denying backup operation request");

        // Collected into a set, so a device UUID that appears more than once is listed once as
        // denied.
        Set<String> deniedJobs = request.getDevices().stream()
                .map(DeviceDto::getUuid)
                .collect(Collectors.toSet());

        sendOperationStartResponse(request.getOpId(), request.getZoneId(), Collections.emptySet(), Collections.emptySet(), deniedJobs);
    }

    private void startOperation(OperationBackupStartRequest request) {
        log.debug("Processing backup operation request");

        //disassemble request to multiple smaller independent backup jobs
        Set<BackupData> backupDataSet = dissembleRequest(request);

        //create and register jobs
        JobRegistration jobRegistration = createAndRegisterJobs(backupDataSet, request);

        log.debug("Registered '{}' job(s) ", jobRegistration.getAcceptedJobs().size());

        //sending operation response with information about registered jobs
        log.debug("Sending operation start response");
        // Sent before any job is submitted, so the response listing accepted and rejected IDs goes
        // out before jobs from this operation start executing.
        sendOperationStartResponse(request.getOpId(), request.getZoneId(), jobRegistration.getAcceptedJobIds(),
                jobRegistration.getRejectedJobIds(), Collections.emptySet());

        //submit registered jobs for execution
        log.debug("Submitting job(s) for execution");
        // Only accepted jobs run; rejected ones were not registered and are dropped here.
        jobRegistration.getAcceptedJobs().forEach(jobExecutors::submitJob);
    }

    private Set<BackupData> dissembleRequest(OperationBackupStartRequest req) {
        // Each device maps to one BackupData, and a device with an empty connection set makes
        // getMostSafeConnection throw. Results go into a HashSet, so values equal under
        // BackupData's equals merge into one job, and iteration order does not follow the
        // request's device order.
        return req.getDevices().stream()
                .map(d -> {
                    //only the device's "most safe" connection is used
                    Connection connection = getMostSafeConnection(d.getConnections());

                    return BackupData.builder()
                            .deviceUuid(d.getUuid())
                            .address(d.getAddress())
                            .port(connection.getPort().getPortNumber())
                            .credentials(connection.getCredentials().normalizeCredential())
                            .connectorType(connection.getConnectorType())
                            .deviceType(d.getDeviceType())
                            .enablePassword(connection.getEnablePassword())
                            .configurePassword(connection.getConfigurePassword())
                            .stripSensitiveData(d.isStripSensitiveData())
                            .netxmsProxyData(req.getNetxmsProxyData())
                            .build();
                }).collect(Collectors.toCollection(Sets::newHashSet));
    }

    private JobRegistration createAndRegisterJobs(Set<BackupData> jobDataSet, OperationBackupStartRequest request) {
        log.debug("Creating and registering job(s)");

        // Built once from the request's options and shared by every job of this request.
        CliProperties cliProperties = createCliProperties(coreProperties, request.getConnectionOptions());

        JobRegistration registration = new JobRegistration();

        for (BackupData jobData : jobDataSet) {
            Job job = createJob(request, jobData, cliProperties);

            // The registry decides acceptance; a false result sends the device UUID back as
            // rejected, and that job is never submitted.
            boolean registered = jobRegistry.registerJob(job);

            if (registered) {
                registration.accepted(job);
            } else {
                registration.rejected(job);
            }
        }

        return registration;
    }

    private BackupJob createJob(OperationBackupStartRequest request, BackupData data, CliProperties cliProperties) {
        // The job ID is the device UUID, so the accepted and rejected IDs in the response are
        // device UUIDs, like the denied list.
        JobKey jobKey = JobKey.getInstance(request.getOpId(), request.getZoneId(), data.getDeviceUuid());

        return BackupJob.builder()
                .jobKey(jobKey)
                .jobRegistry(jobRegistry)
                .responseSender(responseSender)
                .backupData(data)
                .cliProperties(cliProperties)
                .backupService(backupService)
                .build();
    }

    /**
     * Left empty so Lombok fills in the builder for the annotated constructor, which is the path
     * that hands the sender to the base class.
     */
    public static class OperationBackupStartRequestHandlerBuilder {
        //filled in by Lombok @Builder
    }
}
