/*
 * Removal reply that adds no fields of its own. It passes the license key, approval code and
 * optional denial reason to the Response parent, and formats them through the inherited getters.
 */
package software.pritanor.licensing_dto.dravevan.v2.removal;

import lombok.NoArgsConstructor;
import software.pritanor.licensing_dto.dravevan.v2.ApprovalCode;
import software.pritanor.licensing_dto.dravevan.v2.ApprovalDenialReason;
import software.pritanor.licensing_dto.dravevan.v2.Response;

@NoArgsConstructor
public class RemovalResponse extends Response {

    public RemovalResponse(String licenseKey, ApprovalCode approvalCode) {
        // Delegates with a null denial reason, so callers reporting a denial use the
        // three-argument form.
        this(licenseKey, approvalCode, null);
    }

    public RemovalResponse(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason) {
        super(licenseKey, approvalCode, denialReason);
    }

    @Override
    public String toString() {
        return "RemovalResponse{" +
                "licenseKey=" + getLicenseKey() +
                ", approvalCode=" + getApprovalCode() +
                ", denialReason=" + getDenialReason() +
                '}';
    }
}
