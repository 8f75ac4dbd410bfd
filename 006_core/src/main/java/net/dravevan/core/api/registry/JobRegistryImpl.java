/*
 * Holds jobs in a concurrent map keyed by JobKey, so a second job whose key has the same jobId is
 * refused. Queries return unmodifiable copies that reflect the map at call time and cannot be used
 * to change it.
 */
package net.dravevan.core.api.registry;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.NonNull;

import net.dravevan.core.api.Job;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JobRegistryImpl implements JobRegistry {

    private static final Logger log = LoggerFactory.getLogger(JobRegistryImpl.class);

    private final Map<JobKey, Job> jobs = Maps.newConcurrentMap();

    @Override
    public boolean registerJob(@NonNull Job job) {
        log.debug("Registering '{}'", job);
        // putIfAbsent checks and inserts in one atomic step; if a job with an equal key already
        // exists, it stays and the call returns false.
        Job prevMapping = jobs.putIfAbsent(job.getKey(), job);

        return prevMapping == null;
    }

    @Override
    public Set<Job> getJobs(String operationId) {
        // Every registered job is scanned and compared by operationId, so an unknown id yields an
        // empty set rather than null.
        Set<Job> jobSet = jobs
                .values()
                .stream()
                .filter(job -> job
                        .getKey()
                        .getOperationId()
                        .equals(operationId)
                )
                .collect(Collectors.toCollection(Sets::newHashSet));

        return Collections.unmodifiableSet(jobSet);
    }

    @Override
    public Set<Job> getAllJobs() {
        return Collections.unmodifiableSet(Sets.newHashSet(jobs.values()));
    }

    @Override
    public Optional<Job> remove(JobKey jobKey) {
        // A key that is not registered gives a null from the map, which becomes an empty Optional.
        return Optional.ofNullable(jobs.remove(jobKey));
    }
}
