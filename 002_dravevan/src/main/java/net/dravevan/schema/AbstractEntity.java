/*
 * Base mapping for persisted entities: an identity id generated by the database and a non-null
 * creation time in epoch seconds. Just before an insert, prePersist fills createTime with the
 * current time. It does so only if the field is still null, so a preset value such as one carried
 * over by a copy is kept.
 */
package net.dravevan.schema;

import java.io.Serializable;
import java.time.Instant;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

import lombok.Getter;
import lombok.Setter;

@MappedSuperclass
public abstract class AbstractEntity implements Serializable {

  private static final long serialVersionUID = 4454905969827405937L;

  public static final String COLUMN_ID = "id";
  public static final String COLUMN_CREATE_TIME = "create_time";

  /**
   * With IDENTITY generation the id stays null until the database assigns it on insert.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = COLUMN_ID)
  @Getter
  @Setter
  protected Long id;

  @Column(name = COLUMN_CREATE_TIME, nullable = false)
  @Getter
  @Setter
  protected Long createTime;

  @Override
  public String toString() {
    return "AbstractEntity{" +
      "id=" + id +
      ", createTime=" + createTime +
      '}';
  }

  @PrePersist
  private void prePersist(){
    if (this.createTime == null) {
      this.createTime = Instant.now().getEpochSecond();
    }
  }
}
