package net.dravevan.core.api.job;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.common.utils.LogUtils;
import net.dravevan.core.api.Job;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistry;
import net.dravevan.core.service.backup.BackupData;
import net.dravevan.core.service.backup.BackupService;
import net.dravevan.core.service.connection.CliProperties;

import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.operation.backup.BackupJobFinishedMessage;
import software.pritanor.core_api.operation.backup.BackupJobResult;
import software.pritanor.core_api.shared.BackupType;

/**
 * Job implementation for backup.
 */
public final class BackupJob extends AbstractJob implements Job {

    /**
     * Data required for job execution.
     */
    private final BackupData backupData;
    /**
     * CLI properties
     */
    private final CliProperties cliProperties;
    private final BackupService backupService;

    /**
     *
     * @param jobKey job identification
     * @param jobRegistry registry to support job management (job removal upon job finish time, cancellation, etc.)
     * @param responseSender response sender
     * @param backupData data necessary for backup
     * @param cliProperties CLI connection properties (e.g. timeouts)
     * @param backupService service to perform backup
     */
    @Builder
    public BackupJob(@NonNull JobKey jobKey, @NonNull JobRegistry jobRegistry, @NonNull ResponseSender responseSender,
                     @NonNull BackupData backupData, @NonNull CliProperties cliProperties, @NonNull BackupService backupService) {
        super(jobKey, jobRegistry, responseSender);
        this.backupData = backupData;
        this.backupService = backupService;
        this.cliProperties = cliProperties;
    }

    /**
     * A service failure still yields a finished message, with the error chain recorded in the
     * result. Only an interruption produces no response.
     */
    @Override
    protected JobMessage doRun() throws InterruptedException {
        BackupJobResult result = new BackupJobResult();
        result.setDeviceUuid(backupData.getDeviceUuid());
        // The type is always TEXT here. The service may adjust other fields of the result it is
        // given.
        result.setBackupType(BackupType.TEXT);

        try {
            backupService.backup(backupData, cliProperties, result);
        } catch (InterruptedException e) {
            throw e;
        } catch (Exception e) {
            log.warn("Backup job failed due to runtime error", e);

            String errMessage = LogUtils.getExceptionMessageChain(e);
            result.setRuntimeError(errMessage);
        }

        BackupJobFinishedMessage response = new BackupJobFinishedMessage();
        response.setOpId(getKey().getOperationId());
        response.setZoneId(getKey().getZoneId());
        response.setJobId(getKey().getJobId());
        // Built after the service call returns, so the duration covers the whole backup, failed or
        // not.
        response.setMetadata(createResponseMetadata());
        response.setResult(result);

        return response;
    }
}
