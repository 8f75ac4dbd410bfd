/*
 * JPA entity for one finished push job, stored in its own table and extending HistoryJob with
 * three push-specific columns: a canceled flag, the job result as a large text column, and the
 * embedded executor that started the job. The toString lists the name and description read from
 * the base class but leaves out the result.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * JPA class for push history jobs.
 */
@Entity
@Table(name = "push_history_job")
public class PushHistoryJob extends HistoryJob {

    private static final long serialVersionUID = -3701778376833171016L;

    /**
     * Flag indicating whether the job finished as canceled.
     */
    @Column(nullable = false)
    private Boolean canceled;

    /**
     * Job result.
     */
    @Lob
    @Column(nullable = false)
    private String result;

    /**
     * Executor that initiated the job.
     */
    @Embedded
    private Executor executor;

    @Override
    public String toString() {
        // Leaves out the result column, which is mapped as a LOB.
        return "PushHistoryJob{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", name='" + getName() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", canceled='" + getCanceled() + '\'' +
                ", executor='" + executor + '\'' +
                '}';
    }

    public Boolean getCanceled() {
        return canceled;
    }

    /**
     * Overrides the HistoryJob accessor, so a caller holding the base type reads this entity's own
     * result column.
     */
    @Override
    public String getResult() {
        return result;
    }

    public Executor getExecutor() {
        return executor;
    }

    public void setCanceled(final Boolean canceled) {
        this.canceled = canceled;
    }

    public void setResult(final String result) {
        this.result = result;
    }

    public void setExecutor(final Executor executor) {
        this.executor = executor;
    }
}
