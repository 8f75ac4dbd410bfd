/*
 * Collects the outcome of registering jobs. An accepted call keeps both the job and its ID, a
 * rejected call keeps only the ID, and the getters return the live sets, so callers see later
 * additions.
 */
package net.dravevan.core.api.handler;

import com.google.common.collect.Sets;

import java.util.Set;

import net.dravevan.core.api.Job;

final class JobRegistration {

    /**
     * Accepted jobs are kept whole so they can be submitted for execution after the start response
     * is sent.
     */
    private final Set<Job> acceptedJobs = Sets.newHashSet();
    private final Set<String> acceptedJobIds = Sets.newHashSet();
    private final Set<String> rejectedJobIds = Sets.newHashSet();

    void accepted(Job job) {
        acceptedJobs.add(job);
        acceptedJobIds.add(job.getKey().getJobId());
    }

    void rejected(Job job) {
        rejectedJobIds.add(job.getKey().getJobId());
    }

    public Set<Job> getAcceptedJobs() {
        return acceptedJobs;
    }

    public Set<String> getAcceptedJobIds() {
        return acceptedJobIds;
    }

    public Set<String> getRejectedJobIds() {
        return rejectedJobIds;
    }
}
