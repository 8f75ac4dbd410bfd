/*
 * Identifies a job by operation, zone and job id, and can be built only through getInstance
 * because the constructor is private. Equality and hashing use jobId alone, so keys that share a
 * jobId collide in a map even when their operation or zone ids differ.
 */
package net.dravevan.core.api.registry;

import com.google.common.base.Objects;

import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ToString
@Getter
public final class JobKey {

    private static final Logger log = LoggerFactory.getLogger(JobKey.class);

    @NonNull
    private final String operationId;

    @NonNull
    private final String zoneId;

    @NonNull
    private final String jobId;

    public static JobKey getInstance(String operationId, String zoneId, String jobId) {
        return new JobKey(operationId, zoneId, jobId);
    }

    // Keys are equal when their job IDs match
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            JobKey jobKey = (JobKey) o;
            return Objects.equal(jobId, jobKey.jobId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash must agree with equals, so it also depends on jobId alone.
        return Objects.hashCode(jobId);
    }

    private JobKey(@NonNull final String operationId, @NonNull final String zoneId, @NonNull final String jobId) {
        this.operationId = operationId;
        this.zoneId = zoneId;
        this.jobId = jobId;
    }
}
