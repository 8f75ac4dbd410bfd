/*
 * Immutable input for one backup job, built through the Lombok builder with getters from @Data.
 * Fields marked @NonNull reject null at build time with a NullPointerException. The two mode
 * passwords and the proxy data may be null to mean they are absent. getJobType always tags the
 * object as a backup job.
 */
package net.dravevan.core.service.backup;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

import net.dravevan.core.api.job.JobData;
import net.dravevan.core.api.job.ModeSwitchData;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.data.NetxmsProxyData;
import software.pritanor.core_api.shared.CliModeChangePassword;
import software.pritanor.core_api.shared.ConnectorType;
import software.pritanor.core_api.shared.DeviceType;

@Data
@Builder
public final class BackupData implements JobData, ModeSwitchData {

    @NonNull
    private final String deviceUuid;

    @NonNull
    private final String address;

    @NonNull
    private final Integer port;

    @NonNull
    private final Credential credentials;

    @NonNull
    private final ConnectorType connectorType;

    @NonNull
    private final DeviceType deviceType;

    /**
     * Null when no enable-mode access is known, which the backup service treats as a failed mode
     * switch before connecting.
     */
    private final CliModeChangePassword enablePassword;

    private final CliModeChangePassword configurePassword;

    @NonNull
    private final Boolean stripSensitiveData;

    private final NetxmsProxyData netxmsProxyData;

    @Override
    public Enum<JobType> getJobType() {
        return JobType.BACKUP_JOB;
    }
}
