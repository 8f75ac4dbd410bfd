/*
 * Contract for tracking live jobs: register one, remove one by key, and list all jobs or only
 * those of one operation.
 */
package net.dravevan.core.api.registry;

import java.util.Optional;
import java.util.Set;

import lombok.NonNull;

import net.dravevan.core.api.Job;

public interface JobRegistry {

    boolean registerJob(@NonNull Job job);

    Optional<Job> remove(@NonNull JobKey key);

    Set<Job> getJobs(@NonNull String operationId);

    Set<Job> getAllJobs();
}
