/*
 * Reports and clears pending work from two sources: jobs held in the JobRegistry and job messages
 * queued in the TCP client through TcpResponseSender. `getOperations` builds Operations from each
 * source and unions the two sets. `remove` cancels registered jobs whose operation and job IDs
 * match, then asks the sender to drop matching queued messages.
 */
package net.dravevan.core.standalone;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.core.api.Job;
import net.dravevan.core.api.registry.JobRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.negotiation.synchronize.Operation;

@Builder
@RequiredArgsConstructor(access = AccessLevel.PACKAGE)
public class JobManagerImpl implements JobManager {

    private static final Logger log = LoggerFactory.getLogger(JobManagerImpl.class);

    @NonNull
    private final JobRegistry jobRegistry;
    @NonNull
    private final TcpResponseSender tcpResponseSender;

    @Override
    public void remove(Set<Operation> toRemove) {

        for (Operation op : toRemove) {

            // Only the jobs of the given operation are fetched; a job is cancelled only if its job
            // ID is listed in that Operation.
            Set<Job> jobs = jobRegistry.getJobs(op.getId());
            for (Job job : jobs) {

                if (op.getJobIds().contains(job.getKey().getJobId())) {
                    boolean cancelled = job.cancel();

                    // The registry entry is removed only when `cancel` returns true, so a job that
                    // refuses cancellation stays registered and is reported again by
                    // `getOperations`.
                    if (cancelled) {
                        jobRegistry.remove(job.getKey());
                    }
                }
            }
        }
        // Queued responses are removed for all of `toRemove`, whether or not the matching jobs
        // could be cancelled.
        tcpResponseSender.removeOperationResponses(toRemove);
    }

    @Override
    public Set<Operation> getOperations() {

        log.debug("Collecting all operation(s) in Core");

        Set<Operation> operationsFromRegistry = getOperationsFromRegistry();
        Set<Operation> operationsFromTcp = tcpResponseSender.getOperationResponses();

        log.debug("Merging operation(s)");

        // A new set is filled, so neither source set is changed by the merge.
        Set<Operation> pendingOps = Sets.newHashSet();
        pendingOps.addAll(operationsFromRegistry);
        pendingOps.addAll(operationsFromTcp);

        log.trace("Collected '{}'", pendingOps);

        return pendingOps;
    }

    private Set<Operation> getOperationsFromRegistry() {

        log.debug("Collecting operation(s) from registry");

        Set<Job> jobs = jobRegistry.getAllJobs();

        Map<String, Operation> pendingOpMap = Maps.newHashMap();
        for (Job job : jobs) {

            log.trace("Adding '{}'", job.getKey());

            // Groups jobs by operation ID, for example keys (op1,jobA), (op1,jobB), (op2,jobC)
            // give two Operations: op1 with {jobA, jobB} and op2 with {jobC}.
            Operation op = pendingOpMap.get(job.getKey().getOperationId());
            if (op == null) {

                op = new Operation();
                op.setId(job.getKey().getOperationId());
                op.setJobIds(Sets.newHashSet());

                pendingOpMap.put(op.getId(), op);
            }

            op.getJobIds().add(job.getKey().getJobId());
        }

        log.trace("Collected '{}'", pendingOpMap);

        return Sets.newHashSet(pendingOpMap.values());
    }
}
