/*
 * Immutable job payload holding the target device, connection settings, credentials and command
 * text for a push job; Lombok's @Value and @Builder generate getters, equality and a builder whose
 * build() throws NullPointerException if any @NonNull field is unset.
 */
package net.dravevan.core.service.push;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import net.dravevan.core.api.job.JobData;
import net.dravevan.core.api.job.ModeSwitchData;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.data.NetxmsProxyData;
import software.pritanor.core_api.operation.push.PromptMatchingMode;
import software.pritanor.core_api.shared.CliModeChangePassword;
import software.pritanor.core_api.shared.ConnectorType;
import software.pritanor.core_api.shared.DeviceType;

/**
 * Job data object for a push job
 */
@Value
@Builder
public class PushData implements JobData, ModeSwitchData {

    @NonNull
    private String deviceUuid;

    @NonNull
    private Long pushPresetId;

    @NonNull
    private ConnectorType connectorType;

    @NonNull
    private String address;

    @NonNull
    private Integer port;

    @NonNull
    private Credential credentials;

    @NonNull
    private DeviceType deviceType;

    /**
     * Stored as one String; nothing here splits or validates it.
     */
    @NonNull
    private String commands;

    @NonNull
    private Boolean requiresEnableMode;

    @NonNull
    private Boolean requiresConfigureMode;

    @NonNull
    private PromptMatchingMode promptMatchingMode;

    @NonNull
    private Integer timeout;

    private CliModeChangePassword enablePassword;
    private CliModeChangePassword configurePassword;

    /** Netxms proxy connection data for the device being pushed to */
    private NetxmsProxyData netxmsProxyData;

    @Override
    public Enum<JobType> getJobType() {
        // Constant for every instance, independent of the field values.
        return JobType.PUSH_JOB;
    }
}
