/*
 * Reply to an addition request: beside the inherited key, decision and reason, it carries the set
 * of addresses that were accepted and a count of those rejected. The rejected count can be given a
 * starting value and then built up in steps through increaseRejectedAddressCountBy.
 */
package software.pritanor.licensing_dto.dravevan.addition;

import java.util.Set;

import software.pritanor.licensing_dto.dravevan.ApprovalCode;
import software.pritanor.licensing_dto.dravevan.ApprovalDenialReason;
import software.pritanor.licensing_dto.dravevan.Response;

/**
 * POJO for the licensing system's addition response.
 */
public class AdditionResponse extends Response {

    /**
     * This is a boxed Long, so it is null until it is set, and increaseRejectedAddressCountBy
     * throws NullPointerException while it is null.
     */
    private Long rejectedAddressCount;
    private Set<String> approvedAddresses;

    public AdditionResponse(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason, Long rejectedAddressCount, Set<String> approvedAddresses) {
        super(licenseKey, approvalCode, denialReason);
        this.rejectedAddressCount = rejectedAddressCount;
        this.approvedAddresses = approvedAddresses;
    }

    public AdditionResponse() {
    }

    /**
     * Logs the size of the approved set rather than its members, so a null set throws here.
     */
    @Override
    public String toString() {
        return "AdditionResponse{" +
                "licenseKey=" + getLicenseKey() +
                ", approvalCode=" + getApprovalCode() +
                ", approvalDenialReason=" + getDenialReason() +
                ", rejectedAddress=" + rejectedAddressCount +
                ", approvedAddresses=" + approvedAddresses.size() +
                '}';
    }

    /**
     * The stored Long is unboxed and the int is widened before adding, then the sum is boxed
     * again; for example, a start of 0 raised by 2 and then by 3 gives 5.
     */
    public void increaseRejectedAddressCountBy(int count) {
        this.rejectedAddressCount = rejectedAddressCount + count;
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

}
