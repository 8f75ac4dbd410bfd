/*
 * Reply to a removal request that carries only the inherited key, decision code and optional
 * denial reason.
 */
package software.pritanor.licensing_dto.dravevan.removal;

import software.pritanor.licensing_dto.dravevan.ApprovalCode;
import software.pritanor.licensing_dto.dravevan.ApprovalDenialReason;
import software.pritanor.licensing_dto.dravevan.Response;

/**
 * POJO for the licensing system's removal response.
 */
public class RemovalResponse extends Response {

    /**
     * Use this for outcomes that need no reason; it passes null to the three-argument constructor,
     * so getDenialReason returns null.
     */
    public RemovalResponse(String licenseKey, ApprovalCode approvalCode) {
        this(licenseKey, approvalCode, null);
    }

    public RemovalResponse(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason) {
        super(licenseKey, approvalCode, denialReason);
    }

    public RemovalResponse() {
    }

    /**
     * Prints all three inherited fields, and an absent reason appears as "null".
     */
    @Override
    public String toString() {
        return "RemovalResponse{" +
                "licenseKey=" + getLicenseKey() +
                ", approvalCode=" + getApprovalCode() +
                ", denialReason=" + getDenialReason() +
                '}';
    }

}
