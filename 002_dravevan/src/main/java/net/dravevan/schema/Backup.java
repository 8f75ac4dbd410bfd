/*
 * Maps a backup row: raw backup bytes stored as a large object, the owning device, the backup type
 * stored by name, and an optional last-valid time. Equality and hash codes use only the id, and
 * the generated toString skips the byte array.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.shared.BackupType;

/**
 * <p>
 * The entity stores a backup of a device.
 *
 */
@Entity
@Table(name = "backup")
@ToString(exclude = "bytesBackup")
public class Backup extends AbstractEntity {

  private static final long serialVersionUID = 6498730072330733019L;

  @Column(name = "last_valid_time")
  @Getter
  @Setter
  protected Long lastValidTime;

  /**
   * Required and loaded lazily, so the device is fetched only when accessed.
   */
  @ManyToOne(fetch = FetchType.LAZY, optional = false)
  @Getter
  @Setter
  private Device device;

  @Lob
  @Column(name = "device_backup", nullable = false)
  @Getter
  @Setter
  private byte[] bytesBackup;

  @Column(nullable = false)
  @Getter
  @Setter
  @Enumerated(EnumType.STRING)
  private BackupType type;

  public Backup() {
  }

  @Override
  public boolean equals(Object obj) {
    // Compares ids only. A backup whose id is null equals only itself.
    return obj == this || (obj instanceof Backup && ((Backup) obj).getId() != null
        && ((Backup) obj).getId().equals(this.id));
  }

  @Override
  public int hashCode() {
    // Unsaved backups share hash 0, and the hash changes once the database assigns an id, so a
    // backup added to a hash set before saving is not found there afterwards.
    return this.id != null ? this.id.hashCode() : 0;
  }
}
