/*
 * Reply to a symmetry addition, carrying only the inherited license key and Result; the no-arg
 * constructor leaves both null.
 */
package software.pritanor.licensing_dto.symmetry.addition;

import software.pritanor.licensing_dto.symmetry.Response;
import software.pritanor.licensing_dto.symmetry.Result;

public class AdditionResponse extends Response {

	public AdditionResponse(String licenseKey, Result result) {
		super(licenseKey, result);
	}

	@Override
	public String toString() {
		return "AdditionResponse{" +
				"licenseKey=" + this.getLicenseKey() +
				", result=" + this.getResult() +
				'}';
	}

	public AdditionResponse() { }
}
