/*
 * Reply to a key refresh. The base Response holds the revision number and an optional refresh
 * denial reason, and this class adds counts of used and total seats.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class KeyRefreshResponse extends Response<KeyRefreshResponse.RefreshDenialReason> {

  public enum RefreshDenialReason implements DenialReason {
    LICENSE_NOT_FOUND,
    LICENSE_AMOUNT_EXCEEDED
  }

  /**
   * Primitive long, so the no-arg constructor, or a builder that never sets it, leaves 0 rather
   * than null.
   */
  private long usedSeats;

  private long totalSeats;

  @Builder
  public KeyRefreshResponse(
      Long revisionNumber,
      RefreshDenialReason denialReason,
      long usedSeats,
      long totalSeats) {
    super(revisionNumber, denialReason);
    this.usedSeats = usedSeats;
    this.totalSeats = totalSeats;
  }

  @Override
  public String toString() {
    return "KeyRefreshResponse{"
        + "revisionNumber=" + getRevisionNumber() + ", "
        + "denialReason='" + (isOk() ? "null" : getDenialReason().toString()) + "', "
        + "usedSeats=" + usedSeats + ", "
        + "totalSeats=" + totalSeats
        + '}';
  }
}
