/*
 * Gives importer configurations an optional schedule and a flag for tracking the default schedule.
 * The validate method runs before each insert and update. It throws IllegalStateException unless
 * both fields are set or both are null.
 */
package net.dravevan.schema;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;

import lombok.Getter;
import lombok.Setter;
import net.dravevan.Copyable;

@Getter
@MappedSuperclass
public abstract class AbstractScheduledNmsImporterConfig extends AbstractConfig implements Copyable {

  private static final long serialVersionUID = -7609461602812108385L;

  @ManyToOne
  @Setter
  private Schedule schedule;

  @Column(name = "track_default_schedule")
  @Setter
  private Boolean trackDefaultSchedule;

  /**
   * A null flag reads as false, so callers get a primitive without a null check.
   */
  public boolean getTrackDefaultSchedule() {
    return Objects.nonNull(trackDefaultSchedule) && trackDefaultSchedule;
  }

  /**
   * True only when a schedule entity is attached; the flag is not consulted.
   */
  public boolean isScheduled() {
    return Objects.nonNull(schedule);
  }

  @PrePersist
  @PreUpdate
  public void validate() {
    if ((this.schedule == null && this.trackDefaultSchedule != null)
      || (this.trackDefaultSchedule == null && this.schedule != null)) {
      throw new IllegalStateException("NMS importer config inconsistency! Both 'trackDefaultSchedule and 'schedule' must be initialized or null!'");
    }
  }
}
