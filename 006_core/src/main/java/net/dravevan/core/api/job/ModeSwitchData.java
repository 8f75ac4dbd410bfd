package net.dravevan.core.api.job;

import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.shared.CliModeChangePassword;
import software.pritanor.core_api.shared.DeviceType;

/**
 * Common API to incorporate all data related to mode switch.
 */
public interface ModeSwitchData {
    /**
     * @return {@link JobData.JobType} for type of job requested to be prepared
     */
    Enum<JobData.JobType> getJobType();

    /**
     * Read together with the credentials and device type below to reach and log into the device.
     */
    String getAddress();

    Credential getCredentials();

    DeviceType getDeviceType();

    /**
     * Passwords for changing CLI mode, kept separate from the login credentials.
     */
    CliModeChangePassword getEnablePassword();

    CliModeChangePassword getConfigurePassword();
}
