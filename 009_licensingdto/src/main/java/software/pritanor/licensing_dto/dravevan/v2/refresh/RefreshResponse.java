/*
 * Reply to a refresh: alongside the inherited key, approval code and denial reason, it reports
 * license usage as two counts, used and available.
 */
package software.pritanor.licensing_dto.dravevan.v2.refresh;

import software.pritanor.licensing_dto.dravevan.v2.ApprovalCode;
import software.pritanor.licensing_dto.dravevan.v2.ApprovalDenialReason;
import software.pritanor.licensing_dto.dravevan.v2.Response;

public class RefreshResponse extends Response {

	/**
	 * Boxed Longs, so they stay null, and print as null in toString, when no constructor or setter
	 * has set them.
	 */
	private Long licensesUsed;
	private Long licensesAvailable;

	/**
	 * Delegates with a null denial reason, then fills in both counts.
	 */
	public RefreshResponse(String licenseKey, ApprovalCode approvalCode, Long licensesUsed, Long licensesAvailable) {
		this(licenseKey, approvalCode, null);
		this.licensesUsed = licensesUsed;
		this.licensesAvailable = licensesAvailable;
	}

	/**
	 * Leaves both counts null; this is the only constructor here that accepts a denial reason.
	 */
	public RefreshResponse(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason) {
		super(licenseKey, approvalCode, denialReason);
	}

	@Override
	public String toString() {
		return "RefreshResponse{" +
				"licenseKey=" + this.getLicenseKey() +
				", approvalCode=" + this.getApprovalCode() +
				", denialReason=" + this.getDenialReason() +
				", licensesUsed=" + licensesUsed +
				", licensesAvailable=" + licensesAvailable +
				'}';
	}

	public Long getLicensesUsed() {
		return licensesUsed;
	}

	public Long getLicensesAvailable() {
		return licensesAvailable;
	}

	public void setLicensesUsed(Long licensesUsed) {
		this.licensesUsed = licensesUsed;
	}

	public void setLicensesAvailable(Long licensesAvailable) {
		this.licensesAvailable = licensesAvailable;
	}

	public RefreshResponse() { }
}
