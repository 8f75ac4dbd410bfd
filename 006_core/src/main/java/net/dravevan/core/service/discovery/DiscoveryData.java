/*
 * Immutable value object carrying one device's identifier, address, login credentials, candidate
 * mode-change passwords and connector configurations into a discovery run. Lombok generates the
 * getters and a builder, and the builder's build fails with a NullPointerException when any field
 * marked non-null is left unset.
 */
package net.dravevan.core.service.discovery;

import java.util.Set;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import net.dravevan.core.api.job.JobData;

import software.pritanor.core_api.data.ConnectorConfig;
import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.data.NetxmsProxyData;
import software.pritanor.core_api.shared.CliModeChangePassword;

/**
 * Data object containing all necessary discovery information as needed to run a device discovery.
 *
 * @see DiscoveryService
 */
@Value
@Builder
public class DiscoveryData implements JobData {

    @NonNull
    String deviceUuid;
    @NonNull
    String address;
    @NonNull
    Set<Credential> credentials;
    @NonNull
    Set<CliModeChangePassword> enablePasswords;
    @NonNull
    Set<CliModeChangePassword> configurePasswords;
    @NonNull
    Set<ConnectorConfig> connectorConfigs;
    /**
     * The only field without a non-null check, so a discovery can be built without proxy data.
     */
    NetxmsProxyData netxmsProxyData;

    @Override
    public Enum<JobType> getJobType() {
        return JobType.DISCOVERY_JOB;
    }
}
