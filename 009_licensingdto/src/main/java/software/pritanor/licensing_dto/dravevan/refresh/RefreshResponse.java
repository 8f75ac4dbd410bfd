/*
 * Reply to a refresh request: it adds counters of licenses used and licenses available to the
 * inherited key, decision and reason. The four-argument constructor sets the counters with no
 * denial reason. The three-argument constructor sets a reason and leaves both counters null, so
 * code that reads the counters must expect null.
 */
package software.pritanor.licensing_dto.dravevan.refresh;

import software.pritanor.licensing_dto.dravevan.ApprovalCode;
import software.pritanor.licensing_dto.dravevan.ApprovalDenialReason;
import software.pritanor.licensing_dto.dravevan.Response;

/**
 * POJO for the licensing system's refresh response.
 */
public class RefreshResponse extends Response {

    /**
     * Refresh status fields:
     * <ul>
     *     <li>licensesUsed</li>
     *     <li>licensesAvailable</li>
     * </ul>
     */
    private Long licensesUsed;
    private Long licensesAvailable;

    /**
     * Chains to the three-argument constructor with a null reason and then assigns the counters;
     * the this(...) call has to come first because Java requires it as the first statement.
     */
    public RefreshResponse(String licenseKey, ApprovalCode approvalCode, Long licensesUsed, Long licensesAvailable) {
        this(licenseKey, approvalCode, null);
        this.licensesUsed = licensesUsed;
        this.licensesAvailable = licensesAvailable;
    }

    /**
     * Both counters stay null here, so a denial reply made this way reports no license counts.
     */
    public RefreshResponse(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason) {
        super(licenseKey, approvalCode, denialReason);
    }

    public RefreshResponse() {
    }

    /**
     * String concatenation prints "null" for any unset field, so this does not throw on a denial
     * reply.
     */
    @Override
    public String toString() {
        return "RefreshResponse{" +
                "licenseKey=" + getLicenseKey() +
                ", approvalCode=" + getApprovalCode() +
                ", denialReason=" + getDenialReason() +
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

}
