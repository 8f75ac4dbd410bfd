/*
 * Handles a request to discard specific jobs of one operation. Each job ID is combined with the
 * operation and zone IDs into a registry key, and any job found under that key is removed and
 * cancelled; no response is sent.
 */
package net.dravevan.core.api.handler;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.core.api.Job;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.operation.DiscardJobRequest;

@Builder
public final class DiscardJobRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(DiscardJobRequestHandler.class);

    @NonNull
    private final JobRegistry jobRegistry;

    public void handleRequest(DiscardJobRequest discardJobRequest) {
        log.debug("Cancelling '{}' job(s)", discardJobRequest.getJobs().size());
        log.trace("Job(s) '{}' ", discardJobRequest.getJobs());

        String operationId = discardJobRequest.getOpId();

        for (String jobId : discardJobRequest.getJobs()) {
            JobKey jobKey = JobKey.getInstance(operationId, discardJobRequest.getZoneId(), jobId);

            // Removal comes first, and cancel runs only when the registry held the key, so unknown
            // or already removed IDs are skipped without error.
            jobRegistry.remove(jobKey).ifPresent(Job::cancel);
        }
    }

    public static class DiscardJobRequestHandlerBuilder {
        //filled in by Lombok @Builder
    }
}
