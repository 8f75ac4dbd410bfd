/*
 * Reply to a symmetry refresh, adding a license count to the inherited key and Result.
 */
package software.pritanor.licensing_dto.symmetry.refresh;

import software.pritanor.licensing_dto.symmetry.Response;
import software.pritanor.licensing_dto.symmetry.Result;

public class RefreshResponse extends Response {

	/**
	 * Set only through the constructor, since there is no setter; null after the no-arg
	 * constructor.
	 */
	private Integer licenses;

	public RefreshResponse(String licenseKey, Integer licenses, Result result) {
		super(licenseKey, result);
		this.licenses = licenses;
	}

	@Override
	public String toString() {
		return "RefreshResponse{" +
				"licenseKey=" + this.getLicenseKey() +
				", licenses=" + this.getLicenses() +
				", result=" + this.getResult() +
				'}';
	}

	public Integer getLicenses() {
		return licenses;
	}

	public RefreshResponse() { }
}
