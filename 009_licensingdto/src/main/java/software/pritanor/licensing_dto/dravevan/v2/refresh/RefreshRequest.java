/*
 * Refresh request that carries nothing but the license key held by the inherited Request, and adds
 * no validation of its own.
 */
package software.pritanor.licensing_dto.dravevan.v2.refresh;

import software.pritanor.licensing_dto.dravevan.v2.Request;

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
