/*
 * Base for symmetry replies, pairing the license key with a single Result value; subclasses add
 * their own data.
 */
package software.pritanor.licensing_dto.symmetry;

public abstract class Response {

	private String licenseKey;
	private Result result;

	public String getLicenseKey() {
		return licenseKey;
	}

	public Result getResult() {
		return result;
	}

	public void setLicenseKey(String licenseKey) {
		this.licenseKey = licenseKey;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	/**
	 * Leaves both fields null.
	 */
	public Response() { }

	public Response(String licenseKey, Result result) {
		this.licenseKey = licenseKey;
		this.result = result;
	}
}
