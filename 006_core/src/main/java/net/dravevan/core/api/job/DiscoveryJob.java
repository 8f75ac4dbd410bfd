package net.dravevan.core.api.job;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.common.utils.LogUtils;
import net.dravevan.core.api.Job;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistry;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.discovery.DiscoveryData;
import net.dravevan.core.service.discovery.DiscoveryService;

import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.operation.discovery.DiscoveryJobFinishedMessage;
import software.pritanor.core_api.operation.discovery.DiscoveryJobResult;

/**
 * Job implementation for discovery.
 */
public final class DiscoveryJob extends AbstractJob implements Job {

    /**
     * Data required for job execution.
     */
    private final DiscoveryData discoveryData;
    /**
     * CLI properties
     */
    private final CliProperties cliProperties;
    private final DiscoveryService discoveryService;

    /**
     * @param jobKey job identification
     * @param jobRegistry registry to support job management (job removal upon job finish time, cancellation, etc.)
     * @param responseSender response sender
     * @param discoveryData data necessary for discovery
     * @param cliProperties CLI connection properties (e.g. timeouts)
     * @param discoveryService service to perform discovery
     */
    @Builder
    public DiscoveryJob(@NonNull JobKey jobKey, @NonNull JobRegistry jobRegistry, @NonNull ResponseSender responseSender,
                        @NonNull DiscoveryData discoveryData, @NonNull CliProperties cliProperties, @NonNull DiscoveryService discoveryService) {
        super(jobKey, jobRegistry, responseSender);
        this.discoveryData = discoveryData;
        this.cliProperties = cliProperties;
        this.discoveryService = discoveryService;
    }

    /**
     * A discovery failure still yields a finished message, with the error chain stored as the
     * runtime error. Only an interruption produces no response.
     */
    @Override
    protected JobMessage doRun() throws InterruptedException {
        DiscoveryJobResult result = new DiscoveryJobResult();
        result.setDeviceUuid(discoveryData.getDeviceUuid());

        try {
            discoveryService.discover(discoveryData, cliProperties, result);
        } catch (InterruptedException e) {
            throw e;
        } catch (Exception e) {
            log.warn("Discovery job failed due to runtime error", e);

            String errMessage = LogUtils.getExceptionMessageChain(e);
            result.setRuntimeError(errMessage);
        }

        DiscoveryJobFinishedMessage response = new DiscoveryJobFinishedMessage();
        response.setOpId(getKey().getOperationId());
        response.setZoneId(getKey().getZoneId());
        response.setJobId(getKey().getJobId());
        // Built after discovery ends, so the duration spans the service call even when it threw.
        response.setMetadata(createResponseMetadata());
        response.setResult(result);

        return response;
    }
}
