/*
 * Spring configuration that creates one thread pool per job type and puts the four job pools into
 * a JobExecutors map keyed by job class. It also defines two I/O pools. jobExecutors() calls the
 * other bean methods directly. Spring's @Configuration proxying makes those calls return the same
 * singleton pools that are registered as beans, rather than building new ones.
 */
package net.dravevan.core.configuration;

import com.google.common.collect.Maps;

import java.util.Map;

import net.dravevan.core.api.Job;
import net.dravevan.core.api.JobExecutors;
import net.dravevan.core.api.job.BackupJob;
import net.dravevan.core.api.job.DiscoveryJob;
import net.dravevan.core.api.job.PushJob;
import net.dravevan.core.api.job.ScanJob;
import net.dravevan.core.util.JobThreadPoolTaskExecutor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ExecutorConfiguration {

    @Bean
    public JobExecutors jobExecutors() {
        // Sized for the four job classes put below. A job type not put here has no executor in the
        // map.
        Map<Class<? extends Job>, JobThreadPoolTaskExecutor> executorMap = Maps.newHashMapWithExpectedSize(4);

        executorMap.put(DiscoveryJob.class, discoveryTaskExecutor());
        executorMap.put(BackupJob.class, backupTaskExecutor());
        // PushJob runs on the pool whose threads are prefixed interact-.
        executorMap.put(PushJob.class, pushTaskExecutor());
        executorMap.put(ScanJob.class, networkScanTaskExecutor());

        return JobExecutors.builder()
                .executors(executorMap)
                .build();
    }

    @Bean
    public JobThreadPoolTaskExecutor discoveryTaskExecutor() {
        final JobThreadPoolTaskExecutor executor = new JobThreadPoolTaskExecutor();
        executor.setThreadNamePrefix("discovery-");
        // Job threads run at minimum priority. Because core threads may time out, an idle job pool
        // can shrink to zero threads.
        executor.setThreadPriority(Thread.MIN_PRIORITY);
        executor.setAllowCoreThreadTimeOut(true);
        // The job pools keep the executor's default core size, unlike the I/O pools below.
        executor.initialize();

        return executor;
    }

    @Bean
    public JobThreadPoolTaskExecutor backupTaskExecutor() {
        final JobThreadPoolTaskExecutor executor = new JobThreadPoolTaskExecutor();
        executor.setThreadNamePrefix("backup-");
        executor.setThreadPriority(Thread.MIN_PRIORITY);
        executor.setAllowCoreThreadTimeOut(true);
        executor.initialize();

        return executor;
    }

    @Bean
    public JobThreadPoolTaskExecutor networkScanTaskExecutor() {
        final JobThreadPoolTaskExecutor executor = new JobThreadPoolTaskExecutor();
        executor.setThreadNamePrefix("scan-");
        executor.setThreadPriority(Thread.MIN_PRIORITY);
        executor.setAllowCoreThreadTimeOut(true);
        executor.initialize();

        return executor;
    }

    @Bean
    public JobThreadPoolTaskExecutor pushTaskExecutor() {
        final JobThreadPoolTaskExecutor executor = new JobThreadPoolTaskExecutor();
        executor.setThreadNamePrefix("interact-");
        executor.setThreadPriority(Thread.MIN_PRIORITY);
        executor.setAllowCoreThreadTimeOut(true);
        executor.initialize();

        return executor;
    }

    //I/O executors below

    @Bean
    public JobThreadPoolTaskExecutor ioReaderExecutor() {
        final JobThreadPoolTaskExecutor executor = new JobThreadPoolTaskExecutor();
        // The I/O pools set an explicit core size, 10 readers and 5 acceptors, and keep the
        // default thread priority.
        executor.setCorePoolSize(10);
        executor.setThreadNamePrefix("io-reader-");
        return executor;
    }

    @Bean
    public JobThreadPoolTaskExecutor ioAcceptorTaskExecutor() {
        final JobThreadPoolTaskExecutor executor = new JobThreadPoolTaskExecutor();
        executor.setCorePoolSize(5);
        executor.setThreadNamePrefix("io-acceptor-");
        return executor;
    }
}
