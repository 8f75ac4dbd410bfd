/*
 * Routes jobs to thread pools keyed by the job's exact class and reports how busy each pool is.
 * submitJob looks up the pool, submits the job and hands the resulting Future back to it. The
 * utilization query reads the same pool's active and queued counts.
 */
package net.dravevan.core.api;

import java.util.Map;
import java.util.concurrent.Future;

import lombok.Builder;

import net.dravevan.core.util.JobThreadPoolTaskExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.task.AsyncTaskExecutor;
import org.springframework.core.task.TaskRejectedException;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

import software.pritanor.core_api.info.Utilization;

@Builder
public final class JobExecutors {

  private static final Logger log = LoggerFactory.getLogger(JobExecutors.class);

  private final Map<Class<? extends Job>, JobThreadPoolTaskExecutor> executors;

  public void submitJob(Job job) {
    log.debug("Submitting job '{}'", job);

    // The lookup uses the runtime class, so a subclass of a registered job class finds no pool and
    // throws.
    AsyncTaskExecutor taskExecutor = getExecutor(job.getClass());

    Future<?> future;
    try {
      future = taskExecutor.submit(job);
    } catch (TaskRejectedException e) {
      throw new IllegalStateException("Job task rejected,  '" + job + "'");
    }

    job.setFuture(future);
  }

  public Utilization getUtilizationFor(Class<? extends Job> jobClass) {
    ThreadPoolTaskExecutor executor = getExecutor(jobClass);

    int load = getLoad(executor);
    int currentJobCount = getCurrentJobCount(executor);

    Utilization utilization = new Utilization();
    utilization.setLoad(load);
    utilization.setCurrentJobCount(currentJobCount);
    return utilization;
  }

  private int getCurrentJobCount(ThreadPoolTaskExecutor executor) {
    // Running plus waiting jobs: 3 active and 5 queued give 8.
    return executor.getActiveCount() + executor.getThreadPoolExecutor().getQueue().size();
  }

  private int getLoad(ThreadPoolTaskExecutor executor) {
    // Share of the maximum pool size that is busy, truncated by integer division: 3 active of 8
    // gives 300 / 8 = 37.
    return executor.getActiveCount() * 100 / executor.getMaxPoolSize();
  }

  public JobThreadPoolTaskExecutor getExecutor(Class<? extends Job> jobClass) {
    JobThreadPoolTaskExecutor taskExecutor = executors.get(jobClass);

    if (taskExecutor == null) {
      throw new IllegalStateException("No AsyncTaskExecutor found for '" + jobClass.getSimpleName() + "'");
    }
    return taskExecutor;
  }

}
