/*
 * Maps one row of the accounting table: a user's session within a group, with a unique session id,
 * a start time, an optional end and duration, and how the user was authenticated. The group must
 * be present and is loaded lazily.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "accounting")
public class AccountingRecord extends AbstractEntity {

  private static final long serialVersionUID = -2411461240798324918L;

  @ManyToOne(fetch = FetchType.LAZY, optional = false)
  @Getter
  @Setter
  private Group group;

  @Column(nullable = false)
  @Getter
  @Setter
  private String username;

  @Column(name = "session_id", nullable = false, unique = true)
  @Getter
  @Setter
  private String sessionId;

  @Column(name = "session_start", nullable = false)
  @Getter
  @Setter
  private Long sessionStart;

  /**
   * Nullable, unlike sessionStart, so a record can be stored with no end time or duration.
   */
  @Column(name = "session_end")
  @Getter
  @Setter
  private Long sessionEnd;

  /**
   * Stored as the constant's name, so renaming an AuthenticationType constant stops existing rows
   * from being read back.
   */
  @Column(name = "auth_by", nullable = false)
  @Enumerated(EnumType.STRING)
  @Getter
  @Setter
  private AuthenticationType authenticatedBy;

  @Column(name = "session_duration")
  @Getter
  @Setter
  private Long sessionDuration;

    @Override
    public String toString() {
        // Leaves out group, so printing a record does not touch the lazily loaded association.
        return "AccountingRecord{" +
            "id=" + id +
            ", createTime=" + createTime +
            ", username='" + username + '\'' +
            ", sessionId='" + sessionId + '\'' +
            ", sessionStart=" + sessionStart +
            ", sessionEnd=" + sessionEnd +
            ", authenticatedBy=" + authenticatedBy +
            ", sessionDuration=" + sessionDuration +
            '}';
    }
}
