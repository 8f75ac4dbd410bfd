/*
 * Symmetry refresh request holding nothing but the license key, which the inherited Request
 * requires to be exactly 38 characters.
 */
package software.pritanor.licensing_dto.symmetry.refresh;

import software.pritanor.licensing_dto.symmetry.Request;

public class RefreshRequest extends Request {

	public RefreshRequest(String licenseKey) {
		super(licenseKey);
	}

	@Override
	public String toString() {
		return "RefreshRequest{" +
				"licenseKey=" + this.getLicenseKey() +
				'}';
	}

	public RefreshRequest() { }
}
