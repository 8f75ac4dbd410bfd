/*
 * Retention settings for import history jobs, persisted in their own table, with fields and
 * accessors inherited from Retention.
 */
package net.dravevan.schema;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "history_jobs_retention")
public class HistoryJobsRetention extends Retention {

    private static final long serialVersionUID = 3303827221170746220L;

    @Override
    public HistoryJobsRetention copy() {
        // Builds a detached duplicate carrying id, createTime, version, the enabled flag, policy
        // and retention value. Because version is copied as well, the duplicate points at the same
        // row and the same row version.
        HistoryJobsRetention historyJobsRetention = new HistoryJobsRetention();
        historyJobsRetention.setId(this.getId());
        historyJobsRetention.setCreateTime(this.getCreateTime());
        historyJobsRetention.setVersion(this.getVersion());
        historyJobsRetention.setEnabled(this.isEnabled());
        historyJobsRetention.setPolicy(this.getPolicy());
        historyJobsRetention.setRetentionValue(this.getRetentionValue());
        return historyJobsRetention;
    }

    @Override
    public String toString() {
        return "HistoryJobsRetention{" +
                "id=" + this.id +
                ", createTime=" + this.createTime +
                ", version=" + this.getVersion() +
                ", enabled=" + this.isEnabled() +
                ", policy=" + this.getPolicy() +
                ", retentionValue=" + this.getRetentionValue() +
                '}';
    }
}
