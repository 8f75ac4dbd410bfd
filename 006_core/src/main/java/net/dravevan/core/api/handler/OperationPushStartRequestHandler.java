/*
 * Turns a push-operation start request into one push job per command and device, registers those
 * jobs, reports the outcome and queues the accepted jobs for execution. handleRequest denies the
 * whole request when push is disabled in the core properties. Otherwise startOperation normalizes
 * the request credential, builds PushData values, turns each one into a PushJob keyed by
 * operation, zone and device, and registers it. The start response goes out before any job is
 * submitted, and only jobs the registry accepted reach the executors.
 */
package net.dravevan.core.api.handler;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.CoreProperties;
import net.dravevan.core.api.Job;
import net.dravevan.core.api.JobExecutors;
import net.dravevan.core.api.job.PushJob;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistry;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.push.CliConfigPushService;
import net.dravevan.core.service.push.PushData;

import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.data.Connection;
import software.pritanor.core_api.data.DeviceDto;
import software.pritanor.core_api.operation.push.OperationPushStartRequest;

@Slf4j
@Builder
public class OperationPushStartRequestHandler extends AbstractOpStartRequestHandler {

    private final @NonNull CoreProperties coreProperties;
    private final @NonNull JobRegistry jobRegistry;
    private final @NonNull ResponseSender responseSender;
    private final @NonNull JobExecutors jobExecutors;
    private final @NonNull CliConfigPushService cliConfigPushService;

    public OperationPushStartRequestHandler(@NonNull CoreProperties coreProperties,
                                            @NonNull JobRegistry jobRegistry,
                                            @NonNull ResponseSender responseSender,
                                            @NonNull JobExecutors jobExecutors,
                                            @NonNull CliConfigPushService cliConfigPushService) {

        super(responseSender);
        this.coreProperties = coreProperties;
        this.jobRegistry = jobRegistry;
        this.responseSender = responseSender;
        this.jobExecutors = jobExecutors;
        this.cliConfigPushService = cliConfigPushService;
    }

    public void handleRequest(OperationPushStartRequest request) {
        log.debug("Handling push operation request '{}'", request.size());

        // With push disabled, no job is created or registered, and every device in the request is
        // reported as denied instead.
        if (coreProperties.isPushDisabled()) {
            denyOperation(request);
        } else {
            startOperation(request);
        }
    }

    private void denyOperation(OperationPushStartRequest request) {
        log.debug("Denying push operation request");

        // Denied IDs are device UUIDs collected into a set, so a device listed twice is reported
        // once. The accepted and rejected sets stay empty on this path.
        Set<String> deniedJobs = request.getDevices().stream().map(DeviceDto::getUuid).collect(Collectors.toSet());
        sendOperationStartResponse(request.getOpId(), request.getZoneId(), Collections.emptySet(), Collections.emptySet(), deniedJobs);
    }

    private void startOperation(OperationPushStartRequest request) {
        log.debug("Processing push operation request");
        // The request credential is normalized before dissembleRequest, because overridePushData
        // passes it on to every PushData as it is. A connection's own credentials are normalized
        // there, per device, only when the request gives none.
        normalizeCredentials(request);

        Set<PushData> pushDataSet = dissembleRequest(request);
        JobRegistration jobRegistration = createAndRegisterJobs(pushDataSet, request);
        log.debug("Registered '{}' job(s) ", jobRegistration.getAcceptedJobs().size());

        log.debug("Sending operation start response");
        // Responding before submission means the caller learns the accepted and rejected IDs
        // before any job runs. The denied set is always empty on this path.
        sendOperationStartResponse(request.getOpId(), request.getZoneId(), jobRegistration.getAcceptedJobIds(), jobRegistration.getRejectedJobIds(), Collections.emptySet());

        log.debug("Submitting job(s) for execution");
        // Rejected jobs appear only in the response and are never executed.
        jobRegistration.getAcceptedJobs().forEach(jobExecutors::submitJob);
    }

    private void normalizeCredentials(OperationPushStartRequest request) {
        if (request.getPushAdvancedSettings().getCredential() != null) {
            request.getPushAdvancedSettings().getCredential().normalizeCredential();
        }
    }

    private Set<PushData> dissembleRequest(OperationPushStartRequest req) {
        Set<PushData> pushDataSet = new HashSet<>();
        // Builds one PushData per command and device pair, so a map {cmdA: [d1, d2], cmdB: [d3]}
        // yields three entries. A device listed under two commands gets two entries with the same
        // device UUID, so createJob gives both the same JobKey.
        for (Map.Entry<String, List<DeviceDto>> commandToDevices : req.getCommandToDevices().entrySet()) {
            for (DeviceDto deviceDto : commandToDevices.getValue()) {
                Connection connection = getMostSafeConnection(deviceDto.getConnections());

                PushData.PushDataBuilder pushDataBuilder = PushData.builder();
                pushDataBuilder
                    .pushPresetId(req.getPushPresetId())
                    .connectorType(connection.getConnectorType())
                    .deviceUuid(deviceDto.getUuid())
                    .address(deviceDto.getAddress())
                    .port(connection.getPort().getPortNumber())
                    .deviceType(deviceDto.getDeviceType())
                    .requiresEnableMode(req.getRequireEnableMode())
                    .requiresConfigureMode(req.getRequireConfigureMode())
                    .commands(commandToDevices.getKey())
                    .timeout(req.getPushAdvancedSettings().getTimeout())
                    .promptMatchingMode(req.getPushAdvancedSettings().getPromptMatchingMode())
                    .netxmsProxyData(req.getNetxmsProxyData());

                // Runs after the base fields are set, so the credentials and passwords come from
                // the request wherever it supplies them, and from the connection otherwise.
                overridePushData(req, connection, pushDataBuilder);

                pushDataSet.add(pushDataBuilder.build());
            }
        }
        return pushDataSet;
    }

    private void overridePushData(OperationPushStartRequest req, Connection connection, PushData.PushDataBuilder pushDataBuilder) {
        // Each of the three values is chosen on its own. For example, a request with an enable
        // password but no credential takes the credentials from the connection and the enable
        // password from the request.
        pushDataBuilder
            .credentials(req.getPushAdvancedSettings().getCredential() == null ? connection.getCredentials().normalizeCredential() : req.getPushAdvancedSettings().getCredential())
            .enablePassword(req.getPushAdvancedSettings().getEnablePassword() == null ? connection.getEnablePassword() : req.getPushAdvancedSettings().getEnablePassword())
            .configurePassword(req.getPushAdvancedSettings().getConfigurePassword() == null ? connection.getConfigurePassword() : req.getPushAdvancedSettings().getConfigurePassword());
    }

    private JobRegistration createAndRegisterJobs(Set<PushData> jobDataSet, OperationPushStartRequest request) {
        log.debug("Creating and registering job(s)");

        // Built once per request and shared by every job created from it.
        CliProperties cliProperties = createCliProperties(coreProperties, request.getConnectionOptions());
        JobRegistration registration = new JobRegistration();

        for (PushData jobData : jobDataSet) {
            Job job = createJob(request, jobData, cliProperties);
            boolean registered = jobRegistry.registerJob(job);

            // A job the registry refuses is still tracked, as rejected, so its ID reaches the
            // response.
            if (registered) {
                registration.accepted(job);
            } else {
                registration.rejected(job);
            }
        }

        return registration;
    }

    private PushJob createJob(OperationPushStartRequest request, PushData data, CliProperties cliProperties) {
        // The key combines operation, zone and device UUID; the command is not part of it.
        JobKey jobKey = JobKey.getInstance(request.getOpId(), request.getZoneId(), data.getDeviceUuid());

        return PushJob.builder()
            .jobKey(jobKey)
            .jobRegistry(jobRegistry)
            .responseSender(responseSender)
            .pushData(data)
            .cliProperties(cliProperties)
            .configPushService(cliConfigPushService)
            .build();
    }

}
