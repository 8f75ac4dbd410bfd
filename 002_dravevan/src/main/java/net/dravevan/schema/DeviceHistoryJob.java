/*
 * Records the outcome of one job run against a device as a row of device_history_job, tied to a
 * group and a device, with the job type, an info message, an optional error log and a success
 * flag. The nested builder gathers values in any order and passes them to the all-arguments
 * constructor in build(). Nothing here checks values; the nullable = false columns are enforced
 * only when the row is written.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "device_history_job")
public class DeviceHistoryJob
        extends AbstractEntity {

    private static final long serialVersionUID = 2410053179939612517L;

    public static final int JOB_TYPE_MAX_LENGTH = 16;

    /**
     * Loaded lazily, so reading it outside an open persistence context may fail; toString leaves
     * it out.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private Group group;

    @ManyToOne(optional = false)
    private Device device;

    /**
     * Stored by enum name in a column of at most 16 characters, so a JobType constant longer than
     * that does not fit.
     */
    @Column(name = "job_type", nullable = false, length = JOB_TYPE_MAX_LENGTH)
    @Enumerated(EnumType.STRING)
    private JobType jobType;

    @Column(nullable = false)
    private String info;

    /**
     * The only text column that may be null.
     */
    @Column(name = "error_log")
    private String errorLog;

    /**
     * A primitive, so a job built without calling successful(...) is recorded as false.
     */
    @Column(nullable = false)
    private boolean successful;

    public static DeviceHistoryJobBuilder builder() {
        return new DeviceHistoryJobBuilder();
    }

    public void setGroup(final Group group) {
        this.group = group;
    }

    public void setDevice(final Device device) {
        this.device = device;
    }

    public void setJobType(final JobType jobType) {
        this.jobType = jobType;
    }

    public void setInfo(final String info) {
        this.info = info;
    }

    public void setErrorLog(final String errorLog) {
        this.errorLog = errorLog;
    }

    public void setSuccessful(final boolean successful) {
        this.successful = successful;
    }

    public Group getGroup() {
        return this.group;
    }

    public Device getDevice() {
        return this.device;
    }

    public JobType getJobType() {
        return this.jobType;
    }

    public String getInfo() {
        return this.info;
    }

    public String getErrorLog() {
        return this.errorLog;
    }

    public boolean isSuccessful() {
        return this.successful;
    }

    public DeviceHistoryJob() {
    }

    public DeviceHistoryJob(final Group group,
                            final Device device,
                            final JobType jobType,
                            final String info,
                            final String errorLog,
                            final boolean successful) {
        this.group = group;
        this.device = device;
        this.jobType = jobType;
        this.info = info;
        this.errorLog = errorLog;
        this.successful = successful;
    }

    @Override
    public String toString() {
        // Leaves out group and device, so printing does not touch the lazy group association.
        return "DeviceHistoryJob(jobType=" + this.getJobType() + ", info=" + this.getInfo() + ", errorLog=" + this.getErrorLog() + ", successful=" + this.isSuccessful() + ")";
    }

    public static class DeviceHistoryJobBuilder {
        private Group group;
        private Device device;
        private JobType jobType;
        private String info;
        private String errorLog;
        private boolean successful;

        /**
         * Package-private, so code outside this package gets a builder only through
         * DeviceHistoryJob.builder().
         */
        DeviceHistoryJobBuilder() {
        }

        public DeviceHistoryJobBuilder group(final Group group) {
            this.group = group;
            return this;
        }

        public DeviceHistoryJobBuilder device(final Device device) {
            this.device = device;
            return this;
        }

        public DeviceHistoryJobBuilder jobType(final JobType jobType) {
            this.jobType = jobType;
            return this;
        }

        public DeviceHistoryJobBuilder info(final String info) {
            this.info = info;
            return this;
        }

        public DeviceHistoryJobBuilder errorLog(final String errorLog) {
            this.errorLog = errorLog;
            return this;
        }

        public DeviceHistoryJobBuilder successful(final boolean successful) {
            this.successful = successful;
            return this;
        }

        /**
         * Each call creates a new job from the current values, so one builder can produce several
         * jobs; fields never set stay null, and successful stays false.
         */
        public DeviceHistoryJob build() {
            return new DeviceHistoryJob(this.group, this.device, this.jobType, this.info, this.errorLog,
                    this.successful);
        }

        @Override
        public String toString() {
            // Unlike the entity's toString, this includes group and device.
            return "DeviceHistoryJob.DeviceHistoryJobBuilder(group=" + this.group + ", device=" + this.device + ", jobType=" + this.jobType + ", info=" + this.info + ", errorLog=" + this.errorLog + ", successful=" + this.successful + ")";
        }
    }
}
