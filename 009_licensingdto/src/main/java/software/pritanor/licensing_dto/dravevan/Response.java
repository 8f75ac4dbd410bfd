/*
 * Shared base for the licensing system's replies, holding the license key the request concerned,
 * the decision code and an optional denial reason. Subclasses pass these three values up through
 * super(...) and add data for their own operation. An object built with the no-argument
 * constructor keeps all three fields null until the setters fill them.
 */
package software.pritanor.licensing_dto.dravevan;

/**
 * Parent class for all of the licensing system's responses to Dravevan server's requests
 */
public abstract class Response {

    private String licenseKey;
    private ApprovalCode approvalCode;
    /**
     * This stays null whenever a subclass's shorter constructor passes no reason, so readers of
     * getDenialReason must handle null.
     */
    private ApprovalDenialReason denialReason;

    public Response(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason) {
        this.licenseKey = licenseKey;
        this.approvalCode = approvalCode;
        this.denialReason = denialReason;
    }

    public Response() {
    }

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
}
