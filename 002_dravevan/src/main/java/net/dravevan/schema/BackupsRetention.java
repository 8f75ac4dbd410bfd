/*
 * Retention settings for backups, stored in backups_retention. copy builds a new instance with the
 * same id, create time, version, enabled flag, policy and retention value.
 */
package net.dravevan.schema;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "backups_retention")
public class BackupsRetention extends Retention {

  private static final long serialVersionUID = 8028492773574800983L;

  @Override
  public BackupsRetention copy() {
    BackupsRetention retention = new BackupsRetention();
    // The copy keeps the original id, so it refers to the same row; its createTime is preset, so
    // prePersist leaves it unchanged.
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
    return "BackupsRetention{" +
      "id=" + id +
      ", createTime=" + createTime +
      ", version=" + getVersion() +
          ", enabled=" + isEnabled() +
          ", policy=" + getPolicy() +
          ", retentionValue=" + getRetentionValue() +
          '}';
  }

}
