/*
 * Applies a thread pool configuration request to the executors of four job types: discovery,
 * backup, push and scan. For each type, configure looks up the executor by job class and sets the
 * core size, max size and keep-alive from that type's own config.
 */
package net.dravevan.core.api.handler;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.extern.slf4j.Slf4j;

import net.dravevan.core.api.Job;
import net.dravevan.core.api.JobExecutors;
import net.dravevan.core.api.job.BackupJob;
import net.dravevan.core.api.job.DiscoveryJob;
import net.dravevan.core.api.job.PushJob;
import net.dravevan.core.api.job.ScanJob;
import net.dravevan.core.util.JobThreadPoolTaskExecutor;

import software.pritanor.core_api.data.ThreadPoolConfig;
import software.pritanor.core_api.other.thread.ThreadPoolConfigurationRequest;

@Slf4j
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public final class ThreadPoolConfigurationRequestHandler {

    private final @NonNull JobExecutors jobExecutors;

    public void handleRequest(ThreadPoolConfigurationRequest request) {
        log.info("Configuring thread pool(s) to '{}'", request);

        configure(DiscoveryJob.class, request.getDiscoveryThreadPoolConfig());
        configure(BackupJob.class, request.getBackupThreadPoolConfig());
        configure(PushJob.class, request.getPushThreadPoolConfig());
        configure(ScanJob.class, request.getScanThreadPoolConfig());
    }

    private <T extends Job> void configure(Class<T> jobClass, ThreadPoolConfig config) {
        log.debug("Configuring '{}' thread pool to '{}'", jobClass.getSimpleName(), config);

        JobThreadPoolTaskExecutor executor = jobExecutors.getExecutor(jobClass);
        // The core size may not pass the max size: a raise sets the max first, a lowering the core.
        if (config.getCoreSize() > executor.getMaxPoolSize()) {
            executor.setMaxPoolSize(config.getMaxSize());
            executor.setCorePoolSize(config.getCoreSize());
        } else {
            executor.setCorePoolSize(config.getCoreSize());
            executor.setMaxPoolSize(config.getMaxSize());
        }
        // Keep-alive is applied last, after the pool sizes, in both branches.
        executor.setKeepAliveSeconds(config.getKeepAliveSecs());
    }
}
