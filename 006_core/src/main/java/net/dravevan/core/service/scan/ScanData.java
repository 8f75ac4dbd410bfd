/*
 * Immutable job payload for a reachability scan, with a required preset id and target, optional
 * SSH and telnet connector settings, and a fixed scan job type.
 */
package net.dravevan.core.service.scan;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import net.dravevan.core.api.job.JobData;

import software.pritanor.core_api.data.ConnectorConfig;

@Value
@Builder
public class ScanData implements JobData {

    @NonNull
    Long networkScanPresetId;

    @NonNull
    String scanTarget;

    ConnectorConfig sshConnectorConfig;
    ConnectorConfig telnetConnectorConfig;

    @Override
    public Enum<JobType> getJobType() {
        return JobType.SCAN_JOB;
    }
}
