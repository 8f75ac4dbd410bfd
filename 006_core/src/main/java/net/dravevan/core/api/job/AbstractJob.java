package net.dravevan.core.api.job;

import java.time.Duration;
import java.time.Instant;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import net.dravevan.core.api.Job;
import net.dravevan.core.api.registry.JobKey;
import net.dravevan.core.api.registry.JobRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import software.pritanor.core_api.JobMessage;
import software.pritanor.core_api.ResponseSender;
import software.pritanor.core_api.operation.JobMetadata;
import software.pritanor.core_api.operation.JobStartedMessage;

/**
 * Base class to incorporate common API for all type of jobs.
 * <p>
 * Implements {@link Job#getKey()}, {@link Job#setFuture(Future)} and {@link Job#cancel()} and {@link Runnable#run()}.
 * <p>
 * Provides {@link AbstractJob#doRun()} hook which should be implemented by descendants to perform job execution.
 */
@RequiredArgsConstructor
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public abstract class AbstractJob implements Job {

    /**
     * Created per instance with getClass(), so log output is named after the concrete job class.
     * Subclasses that declare their own log field hide this one.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());

    /**
     * Job metadata
     */
    @NonNull
    @EqualsAndHashCode.Include
    private final JobKey jobKey;

    /**
     * Job registry to support job management
     * (job removal upon job finish time, cancellation, etc.)
     */
    @NonNull
    private final JobRegistry jobRegistry;

    /**
     * Sender to send message responses after job is executed
     */
    @NonNull
    private final ResponseSender messageSender;

    /**
     * Job start time
     */
    private Instant startTime;

    /**
     * Future object to support cancellation
     */
    private final AtomicReference<Future<?>> futureAr = new AtomicReference<>();

    /**
     * Indication of job cancellation
     */
    private volatile boolean cancelled;

    @Override
    public JobKey getKey() {
        return jobKey;
    }

    @Override
    public void setFuture(Future<?> future) {
        futureAr.set(future);
    }

    /**
     * Marks the job cancelled before interrupting the future. If doRun still returns a result
     * despite the interrupt, sendJobResponse sees the flag and discards it.
     */
    @Override
    public boolean cancel() {
        markCancelled();
        return cancelExecution();
    }

    /**
     * Returns false when no future has been set yet or Future.cancel(true) fails. In that case
     * only the cancelled flag takes effect, and the job may still run to the end.
     */
    private boolean cancelExecution() {
        log.trace("Cancelling job execution '{}'", jobKey);

        boolean futureCancelled = false;

        final Future<?> localFuture = this.futureAr.get();
        if (localFuture != null) {
            futureCancelled = localFuture.cancel(true);
        } else {
            log.warn("Unable to cancel job, future object is not configured, '{}'", jobKey);
        }

        log.trace("Cancelled '{}'", futureCancelled);

        return futureCancelled;
    }

    private void markCancelled() {
        log.trace("Marking job as cancelled");

        // Volatile, so the worker thread running run() sees a flag set from another thread.
        this.cancelled = true;
    }

    @Override
    public void run() {
        log.debug("Executing job '{}'", jobKey);

        // Sent before startTime is taken, so the time spent sending is not counted in the reported
        // duration.
        sendJobExecutionStartedMessage();

        startTime = Instant.now();

        JobMessage response = null;
        try {
            // A runtime exception from doRun is not caught here. It propagates after the registry
            // removal and no response is sent.
            response = doRun();
        } catch (InterruptedException e) {
            // Restores the interrupt status cleared by the exception. response stays null, so
            // nothing is sent for an interrupted job.
            Thread.currentThread().interrupt();
            log.info("Thread has been interrupted while executing job");
        } finally {
            // Runs on success, interruption and runtime failure alike, so a finished job never
            // stays in the registry.
            jobRegistry.remove(jobKey);
        }

        if (response!=null) sendJobResponse(response);
    }

    private void sendJobExecutionStartedMessage() {
        log.debug("Sending job execution started message");

        JobStartedMessage message = new JobStartedMessage();
        message.setOpId(jobKey.getOperationId());
        message.setZoneId(jobKey.getZoneId());
        message.setJobId(jobKey.getJobId());
        messageSender.sendResponse(message);
    }

    private void sendJobResponse(JobMessage response) {
        if (cancelled) {
            log.debug("Discarding job result, job is cancelled");
            return;
        }

        log.debug("Sending job response");
        messageSender.sendResponse(response);
    }

    /**
     * Core implementation of job, which should be implemented by each job descendant.
     *
     * @return job result message which shall be sent as the job response.
     * @throws InterruptedException in case of thread interruption
     */
    protected abstract JobMessage doRun() throws InterruptedException;

    /**
     * @return job metadata prepopulated with time-based information
     * (wall clock job time and start time)
     */
    protected JobMetadata createResponseMetadata() {
        // startTime is set only by run(), so this may be called only from within doRun. For
        // example, a start at 1000 ms and a call at 3500 ms give duration 2500.
        long jobStartTime = startTime.toEpochMilli();
        long jobDuration =  Duration.between(startTime, Instant.now()).toMillis();

        JobMetadata metadata = new JobMetadata();
        metadata.setStartTime(jobStartTime);
        metadata.setDuration(jobDuration);

        return metadata;
    }
}
