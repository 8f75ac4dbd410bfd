/*
 * Reply to a change request that carries only the inherited key, decision code and optional denial
 * reason.
 */
package software.pritanor.licensing_dto.dravevan.change;

import software.pritanor.licensing_dto.dravevan.ApprovalCode;
import software.pritanor.licensing_dto.dravevan.ApprovalDenialReason;
import software.pritanor.licensing_dto.dravevan.Response;

/**
 * POJO for licensing system's change response.
 */
public class ChangeResponse extends Response {

    /**
     * Use this for outcomes that need no reason, such as an approval; it delegates with a null
     * reason, so getDenialReason returns null.
     */
    public ChangeResponse(String licenseKey, ApprovalCode approvalCode) {
        this(licenseKey, approvalCode, null);
    }

    public ChangeResponse(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason) {
        super(licenseKey, approvalCode, denialReason);
    }

    /**
     * Leaves every inherited field null until the setters are called.
     */
    public ChangeResponse() {
    }

    @Override
    public String toString() {
        return "ChangeResponse{" +
                ", licenseKey=" + getLicenseKey() +
                ", approvalCode=" + getApprovalCode() +
                ", approvalDenialReason=" + getDenialReason() +
                "}";
    }

}
