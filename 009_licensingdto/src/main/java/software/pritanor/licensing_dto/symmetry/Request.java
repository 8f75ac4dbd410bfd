/*
 * Base for symmetry requests, holding a license key that has no setter.
 */
package software.pritanor.licensing_dto.symmetry;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;

public abstract class Request {

	/**
	 * Must be exactly 38 characters when validated.
	 */
	@NotEmpty
	@Length(min = 38, max = 38)
	private String licenseKey;

	public String getLicenseKey() {
		return licenseKey;
	}

	public Request() { }

	public Request(String licenseKey) {
		this.licenseKey = licenseKey;
	}
}
