/*
 * JPA entity recording a scan job run. On top of the fields it inherits from HistoryJob, it holds
 * a cancel flag, result text of up to 10,000 characters and an embedded executor.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "scan_history_job")
public class ScanHistoryJob extends HistoryJob {

    private static final long serialVersionUID = 4703501238989417809L;

    @Column(nullable = false)
    @Getter
    @Setter
    private Boolean canceled;

    @Column(nullable = false, length = 10_000)
    @Getter
    @Setter
    private String result;

    /**
     * Embedded, so the executor's fields are stored as columns of scan_history_job.
     */
    @Embedded
    @Getter
    @Setter
    private Executor executor;

    @Override
    public String toString() {
        // The result text is left out of this string.
        return "ScanHistoryJob{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", name='" + getName() + '\'' +
                ", description='" + getDescription() + '\'' +
                ", canceled='" + getCanceled() + '\'' +
                ", executor='" + executor + '\'' +
                '}';
    }
}
