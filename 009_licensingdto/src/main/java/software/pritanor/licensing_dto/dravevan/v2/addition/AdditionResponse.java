/*
 * Reply to an address addition: besides the inherited key, approval code and denial reason, it
 * reports a count of rejected addresses and the set of approved addresses.
 */
package software.pritanor.licensing_dto.dravevan.v2.addition;

import java.util.Set;

import software.pritanor.licensing_dto.dravevan.v2.ApprovalCode;
import software.pritanor.licensing_dto.dravevan.v2.ApprovalDenialReason;
import software.pritanor.licensing_dto.dravevan.v2.Response;

public class AdditionResponse extends Response {

	/**
	 * A boxed Long, so it is null rather than zero after the no-arg constructor.
	 */
	private Long rejectedAddressCount;
	private Set<String> approvedAddresses;

	public AdditionResponse(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason,
			Long rejectedAddressCount, Set<String> approvedAddresses) {
		super(licenseKey, approvalCode, denialReason);
		this.rejectedAddressCount = rejectedAddressCount;
		this.approvedAddresses = approvedAddresses;
	}

	/**
	 * Includes the rejected count but only the size of the approved set, so the set must be
	 * non-null when this is called; the addresses themselves are never printed.
	 */
	@Override
	public String toString() {
		return "AdditionResponse{" +
				"licenseKey=" + this.getLicenseKey() +
				", approvalCode=" + this.getApprovalCode() +
				", approvalDenialReason=" + this.getDenialReason() +
				", rejectedAddress=" + rejectedAddressCount +
				", approvedAddresses=" + approvedAddresses.size() +
				'}';
	}

	public Long getRejectedAddressCount() {
		return rejectedAddressCount;
	}

	public Set<String> getApprovedAddresses() {
		return approvedAddresses;
	}

	public void setRejectedAddressCount(Long rejectedAddressCount) {
		this.rejectedAddressCount = rejectedAddressCount;
	}

	public void setApprovedAddresses(Set<String> approvedAddresses) {
		this.approvedAddresses = approvedAddresses;
	}

	public AdditionResponse() { }
}
