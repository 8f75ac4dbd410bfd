/*
 * Base class for each v2 reply, carrying the license key, an approval code and a denial reason;
 * subclasses add operation-specific data and pass these three values up through the three-argument
 * constructor.
 */
package software.pritanor.licensing_dto.dravevan.v2;

public abstract class Response {

	private String licenseKey;
	private ApprovalCode approvalCode;
	private ApprovalDenialReason denialReason;

	public String getLicenseKey() {
		return licenseKey;
	}

	public ApprovalCode getApprovalCode() {
		return approvalCode;
	}

	public ApprovalDenialReason getDenialReason() {
		return denialReason;
	}

	public void setLicenseKey(String licenseKey) {
		this.licenseKey = licenseKey;
	}

	public void setApprovalCode(ApprovalCode approvalCode) {
		this.approvalCode = approvalCode;
	}

	public void setDenialReason(ApprovalDenialReason denialReason) {
		this.denialReason = denialReason;
	}

	/**
	 * Leaves all three fields null, so they must be filled in through the setters.
	 */
	public Response() { }

	public Response(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason) {
		this.licenseKey = licenseKey;
		this.approvalCode = approvalCode;
		this.denialReason = denialReason;
	}
}
