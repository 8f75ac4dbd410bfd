package net.dravevan.core.api.job;

/**
 * Common API to incorporate all data related to job.
 */
public interface JobData {
    /**
     * @return {@link JobType} for type of job requested to be prepared
     */
    Enum<JobType> getJobType();

    /**
     * Enum with all type of jobs which shall be supported.
     */
    enum JobType {
        /**
         * The same enum also types the job in ModeSwitchData.getJobType().
         */
        BACKUP_JOB,
        DISCOVERY_JOB,
        PUSH_JOB,
        SCAN_JOB
    }
}
