/*
 * JPA entity for table sync_rule that links a set of source names to exactly one target Zone. The
 * whole set is kept in the single sync_from column through the Hibernate type registered as
 * comma_delimited_strings. Accessors expose and replace both fields directly.
 */
package net.dravevan.schema.sync;

import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import net.dravevan.schema.AbstractEntity;
import net.dravevan.schema.Zone;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "sync_rule")
public class SyncRule extends AbstractEntity {

    private static final long serialVersionUID = 4276909101119074358L;
    /**
     * Used as the column length, so the stored form of the whole set must fit in 255 characters.
     */
    public static final int SYNC_FROM_MAX_LENGTH = 255;

    @Type(type = "comma_delimited_strings")
    @Column(name = "sync_from", length = SYNC_FROM_MAX_LENGTH)
    private Set<String> syncFrom;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(nullable = false, name = "to_zone")
    private Zone toZone;

    @Override
    public String toString() {
        // id and createTime are inherited from AbstractEntity.
        return "SyncRule{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", from='" + syncFrom + '\'' +
                ", toZone=" + toZone +
                '}';
    }

    public Set<String> getSyncFrom() {
        return syncFrom;
    }

    public Zone getToZone() {
        return toZone;
    }

    /**
     * The given set is stored by reference, so later changes to it change this rule.
     */
    public void setSyncFrom(final Set<String> syncFrom) {
        this.syncFrom = syncFrom;
    }

    public void setToZone(final Zone to) {
        this.toZone = to;
    }
}
