package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import lombok.Getter;

/**
 * Base of the job history entities; each subclass has its own table and stores its own result.
 */
@Getter
@MappedSuperclass
public abstract class HistoryJob extends AbstractEntity {

    private static final long serialVersionUID = 2583126622301981763L;

    @Column
    private String name;

    @Column
    private String description;

    /**
     * Each subclass maps its own result column.
     */
    @Transient
    public abstract String getResult();
}
