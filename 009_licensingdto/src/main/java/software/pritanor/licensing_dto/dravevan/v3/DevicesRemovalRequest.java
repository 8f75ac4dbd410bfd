/*
 * Carries a license key and the set of device uuids to remove under it; the key goes up to the
 * shared Request base through the builder or the constructor.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.Singular;

@Getter
@Setter
@NoArgsConstructor
public class DevicesRemovalRequest extends Request {

  /**
   * This is a Set, so a uuid passed twice through the builder's singular adder is kept only once.
   */
  private Set<String> deviceUuids;

  @Builder
  public DevicesRemovalRequest(String licenseKey, @Singular Set<String> deviceUuids) {
    super(licenseKey);
    this.deviceUuids = deviceUuids;
  }

  @Override
  public String toString() {
    return "DevicesRemovalRequest{"
        + "licenseKey='" + getLicenseKey() + '\''
        + ", deviceUuids='" + (Objects.isNull(deviceUuids) ? "'null'" : Arrays.toString(deviceUuids.toArray())) + '\''
        + '}';
  }
}
