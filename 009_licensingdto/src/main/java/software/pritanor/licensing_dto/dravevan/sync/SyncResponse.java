/*
 * Reply to a sync request: it adds the counts of licenses used and available, and the full address
 * set, to the inherited key, decision and reason. Both full constructors set all three extra
 * fields and differ only in whether a denial reason is given or left null. The no-argument
 * constructor leaves everything null for the setters to fill.
 */
package software.pritanor.licensing_dto.dravevan.sync;

import java.util.Set;

import software.pritanor.licensing_dto.dravevan.ApprovalCode;
import software.pritanor.licensing_dto.dravevan.ApprovalDenialReason;
import software.pritanor.licensing_dto.dravevan.Response;

/**
 * POJO for the licensing system's sync response.
 */
public class SyncResponse extends Response {

    /**
     * Sync status fields:
     * <ul>
     *     <li>licensesUsed</li>
     *     <li>licensesAvailable</li>
     *     <li>addresses</li>
     * </ul>
     */
    private Long licensesUsed;
    private Long licensesAvailable;
    private Set<String> addresses;

    public SyncResponse(String licenseKey, ApprovalCode approvalCode, ApprovalDenialReason denialReason, Long licensesUsed, Long licensesAvailable, Set<String> addresses) {
        super(licenseKey, approvalCode, denialReason);
        this.licensesUsed = licensesUsed;
        this.licensesAvailable = licensesAvailable;
        this.addresses = addresses;
    }

    /**
     * Does the same as the six-argument constructor with a null denial reason, for outcomes that
     * need none.
     */
    public SyncResponse(String licenseKey, ApprovalCode approvalCode, Long licensesUsed, Long licensesAvailable, Set<String> addresses) {
        super(licenseKey, approvalCode, null);
        this.licensesUsed = licensesUsed;
        this.licensesAvailable = licensesAvailable;
        this.addresses = addresses;
    }

    public SyncResponse() {
    }

    /**
     * Leaves out the inherited key, decision and reason, and prints the address set itself through
     * Set.toString, for example [a, b] for two addresses, so the output grows with the number of
     * addresses.
     */
    @Override
    public String toString() {
        return "SyncResponse{" +
                "licensesUsed=" + licensesUsed +
                ", licensesAvailable=" + licensesAvailable +
                ", addresses=" + addresses +
                '}';
    }

    public Long getLicensesUsed() {
        return licensesUsed;
    }

    public Long getLicensesAvailable() {
        return licensesAvailable;
    }

    /**
     * Returns the stored reference itself, so changes the caller makes to the set show up in this
     * response.
     */
    public Set<String> getAddresses() {
        return addresses;
    }

    public void setLicensesUsed(Long licensesUsed) {
        this.licensesUsed = licensesUsed;
    }

    public void setLicensesAvailable(Long licensesAvailable) {
        this.licensesAvailable = licensesAvailable;
    }

    public void setAddresses(Set<String> addresses) {
        this.addresses = addresses;
    }
}
