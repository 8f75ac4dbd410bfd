/*
 * Handles a cancel request for a whole operation. It asks the job registry for the jobs under the
 * operation ID, tries to cancel each one, removes the ones that cancelled from the registry, and
 * replies with their job IDs together with the operation and zone IDs.
 */
package net.dravevan.core.api.handler;

import com.google.common.collect.Sets;

import java.util.Set;

import lombok.Builder;
import lombok.NonNull;

import net.dravevan.core.api.Job;
import net.dravevan.core.api.registry.JobRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.operation.cancel.CancelOperationRequest;
import software.pritanor.core_api.operation.cancel.CancelOperationResponse;

@Builder
public final class CancelOperationRequestHandler {

    private static final Logger log = LoggerFactory.getLogger(CancelOperationRequestHandler.class);

    @NonNull
    private final JobRegistry jobRegistry;
    @NonNull
    private final ResponseSender messageSender;

    public void handleRequest(CancelOperationRequest cancelOperationRequest) {
        log.debug("Cancelling job(s) for operation with ID '{}'", cancelOperationRequest.getOpId());

        Set<Job> jobs = jobRegistry.getJobs(cancelOperationRequest.getOpId());
        // A linked set keeps the cancelled IDs in the order the registry's set was iterated.
        Set<String> cancelledJobs = Sets.newLinkedHashSet();

        for (Job job : jobs) {
            boolean cancelled = job.cancel();

            // Only a successful cancel removes the job, so a job whose cancel returns false stays
            // registered and is left out of the response, and the registry and the reply agree on
            // which jobs stopped.
            if (cancelled) {
                jobRegistry.remove(job.getKey());

                cancelledJobs.add(job.getKey().getJobId());
            }
        }

        log.debug("Cancelled '{}' job(s)", cancelledJobs.size());

        CancelOperationResponse cancelOperationResponse = new CancelOperationResponse();
        cancelOperationResponse.setOpId(cancelOperationRequest.getOpId());
        cancelOperationResponse.setZoneId(cancelOperationRequest.getZoneId());
        cancelOperationResponse.setCancelledJobs(cancelledJobs);

        messageSender.sendResponse(cancelOperationResponse);
    }
}
