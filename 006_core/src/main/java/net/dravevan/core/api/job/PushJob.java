/*
 * Runs a CLI config push as a job and wraps the outcome in a finished message. AbstractJob.run
 * calls doRun, which passes pushData and cliProperties to the push service so it fills a
 * PushJobResult. That result, the job key's identifiers and timing metadata form the response,
 * which run sends unless the job was cancelled.
 */
package net.dravevan.core.api.job;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.common.utils.LogUtils;
import net.dravevan.core.api.Job;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistry;
import net.dravevan.core.service.connection.CliProperties;
import net.dravevan.core.service.push.CliConfigPushService;
import net.dravevan.core.service.push.PushData;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.operation.push.PushJobFinishedMessage;
import software.pritanor.core_api.operation.push.PushJobResult;

/**
 * Job implementation for config push.
 */
public final class PushJob extends AbstractJob implements Job {

    /**
     * Static logger bound to PushJob.class; it hides the inherited instance logger, so doRun's
     * warning is logged under this class.
     */
    private static final Logger log = LoggerFactory.getLogger(PushJob.class);

    /**
     * Data required for job execution.
     */
    private final PushData pushData;
    /**
     * CLI properties
     */
    private final CliProperties cliProperties;

    private final CliConfigPushService configPushService;

    @Override
    protected JobMessage doRun() throws InterruptedException {
        PushJobResult jobResult = new PushJobResult();
        jobResult.setPushPresetId(pushData.getPushPresetId());
        jobResult.setDeviceUuid(pushData.getDeviceUuid());

        // An InterruptedException is rethrown so AbstractJob.run restores the interrupt flag and
        // sends no response; any other exception becomes a runtime error in the result, and the
        // finished message is still returned.
        try {
            configPushService.pushCommands(pushData, cliProperties, jobResult);
        } catch (InterruptedException e) {
            throw e;
        } catch (Exception e) {
            log.warn("Config push job failed due to runtime error", e);

            String errMessage = LogUtils.getExceptionMessageChain(e);
            jobResult.setRuntimeError(errMessage);
        }

        PushJobFinishedMessage response = new PushJobFinishedMessage();
        response.setOpId(getKey().getOperationId());
        response.setZoneId(getKey().getZoneId());
        response.setJobId(getKey().getJobId());
        // Uses the start time that run sets before calling doRun, so this only works during run.
        response.setMetadata(createResponseMetadata());
        response.setResult(jobResult);

        return response;
    }

    @Builder
    public PushJob(@NonNull JobKey jobKey, @NonNull JobRegistry jobRegistry, @NonNull ResponseSender responseSender,
                   @NonNull PushData pushData, @NonNull CliProperties cliProperties, @NonNull CliConfigPushService configPushService) {
        super(jobKey, jobRegistry, responseSender);

        this.pushData = pushData;
        this.cliProperties = cliProperties;
        this.configPushService = configPushService;
    }
}
