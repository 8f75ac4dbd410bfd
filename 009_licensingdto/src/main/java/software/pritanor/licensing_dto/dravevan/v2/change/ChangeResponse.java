/*
 * Reply to an address change; it adds no fields of its own and only exposes the inherited key,
 * approval code and denial reason.
 */
package software.pritanor.licensing_dto.dravevan.v2.change;

import software.pritanor.licensing_dto.dravevan.v2.ApprovalCode;
import software.pritanor.licensing_dto.dravevan.v2.ApprovalDenialReason;
import software.pritanor.licensing_dto.dravevan.v2.Response;

public class ChangeResponse extends Response {

	/**
	 * Shorthand for a reply without a denial reason, which is passed on to the base class as null.
	 */
	public ChangeResponse(String licenseKey, ApprovalCode approvalCode) {
		this(licenseKey, approvalCode, null);
	}

	public ChangeResponse(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason) {
		super(licenseKey, approvalCode, denialReason);
	}

	@Override
	public String toString() {
		return "ChangeResponse{" +
				", licenseKey=" + this.getLicenseKey() +
				", approvalCode=" + this.getApprovalCode() +
				", approvalDenialReason=" + this.getDenialReason() +
				'}';
	}

	public ChangeResponse() { }
}
