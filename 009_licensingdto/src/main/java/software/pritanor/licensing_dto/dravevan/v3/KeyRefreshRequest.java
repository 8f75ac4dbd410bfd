/*
 * Refresh request that carries only the license key, which the shared Request base stores and
 * toString prints.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import lombok.Builder;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class KeyRefreshRequest extends Request {

  @Builder
  public KeyRefreshRequest(String licenseKey) {
    super(licenseKey);
  }

  @Override
  public String toString() {
    return "KeyRefreshRequest{"
        + "licenseKey='" + getLicenseKey() + '\''
        + '}';
  }
}
