/*
 * Push-specific retention entity stored in its own table; it adds only a field-for-field copy and
 * a string form to what Retention provides.
 */
package net.dravevan.schema;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * @see Retention
 */
@Entity
@Table(name = "push_retention")
public class PushRetention extends Retention {

    /**
     * Copies the id, creation time, version, enabled flag, policy and value, so the copy refers to
     * the same row and version.
     */
    @Override
    public PushRetention copy() {
        PushRetention retention = new PushRetention();
        retention.setId(this.getId());
        retention.setCreateTime(this.getCreateTime());
        retention.setVersion(this.getVersion());
        retention.setEnabled(this.isEnabled());
        retention.setPolicy(this.getPolicy());
        retention.setRetentionValue(this.getRetentionValue());
        return retention;
    }

    @Override
    public String toString() {
        return "PushRetention{" + "id=" + id + ", createTime=" + createTime + ", version=" + getVersion() + ", enabled=" + isEnabled() + ", policy=" + getPolicy() + ", retentionValue=" + getRetentionValue() + '}';
    }
}
