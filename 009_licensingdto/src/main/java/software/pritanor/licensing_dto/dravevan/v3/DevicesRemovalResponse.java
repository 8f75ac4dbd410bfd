/*
 * Reply to a device-removal request, holding a revision number and, when refused, one of two
 * removal denial reasons, both stored by the generic Response base.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import lombok.Builder;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class DevicesRemovalResponse extends Response<DevicesRemovalResponse.RemovalDenialReason> {

  @Builder
  public DevicesRemovalResponse(
      Long revisionNumber,
      RemovalDenialReason denialReason) {
    super(revisionNumber, denialReason);
  }

  public enum RemovalDenialReason implements DenialReason {
    LICENSE_NOT_FOUND,
    LICENSE_AMOUNT_EXCEEDED
  }

  @Override
  public String toString() {
    // Prints null for the reason when isOk() reports success, so getDenialReason() is called only
    // on a denial.
    return "DevicesRemovalResponse{"
        + "revisionNumber=" + getRevisionNumber() + ", "
        + "denialReason='" + (isOk() ? "null" : getDenialReason().toString()) + "'"
        + '}';
  }
}
