/*
 * Mapped superclass that gives retention entities an on/off switch, a policy, a numeric value for
 * that policy and an optimistic-lock version. Equality is based on the id.
 */
package net.dravevan.schema;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

import lombok.Getter;
import lombok.Setter;

import net.dravevan.Copyable;

@MappedSuperclass
public abstract class Retention extends AbstractEntity implements Copyable {

    private static final long serialVersionUID = 4098751182915498796L;

    public static final int POLICY_MAX_LENGTH = 33;

    /**
     * JPA increments opt_lock on each update and rejects an update whose version is stale.
     */
    @Version
    @Column(name = "opt_lock")
    @Getter
    @Setter
    private int version;

    @Column
    @Getter
    @Setter
    private boolean enabled;

    @Column(nullable = false, length = POLICY_MAX_LENGTH)
    @Getter
    @Setter
    @Enumerated(EnumType.STRING)
    private RetentionPolicy policy;

    @Column(name = "retention_value")
    @Getter
    @Setter
    private int retentionValue;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Requiring the exact same runtime class keeps instances of different Retention subclasses
        // from being equal, even when their ids match.
        if (o == null || getClass() != o.getClass())
            return false;
        Retention retention = (Retention) o;
        return Objects.equals(getId(), retention.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }
}
