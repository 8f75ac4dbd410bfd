/*
 * Sync reply that combines the parent's license key, approval code and denial reason with license
 * usage counts and a set of addresses. The two constructors differ only in whether a denial reason
 * is passed.
 */
package software.pritanor.licensing_dto.dravevan.v2.sync;

import java.util.Set;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import software.pritanor.licensing_dto.dravevan.v2.ApprovalCode;
import software.pritanor.licensing_dto.dravevan.v2.ApprovalDenialReason;
import software.pritanor.licensing_dto.dravevan.v2.Response;

@Getter
@Setter
@NoArgsConstructor
public class SyncResponse extends Response {

    /**
     * Boxed Long, so an unset count stays null instead of defaulting to zero.
     */
    private Long licensesUsed;
    private Long licensesAvailable;
    private Set<String> addresses;

    public SyncResponse(
            String licenseKey,
            ApprovalCode approvalCode,
            ApprovalDenialReason denialReason,
            Long licensesUsed,
            Long licensesAvailable,
            Set<String> addresses) {
        super(licenseKey, approvalCode, denialReason);
        this.licensesUsed = licensesUsed;
        this.licensesAvailable = licensesAvailable;
        this.addresses = addresses;
    }

    /**
     * Same as the six-argument form, with the denial reason fixed to null.
     */
    public SyncResponse(
            String licenseKey,
            ApprovalCode approvalCode,
            Long licensesUsed,
            Long licensesAvailable,
            Set<String> addresses) {
        super(licenseKey, approvalCode, null);
        this.licensesUsed = licensesUsed;
        this.licensesAvailable = licensesAvailable;
        this.addresses = addresses;
    }

    @Override
    public String toString() {
        // Prints only the fields declared in this class, leaving out the inherited ones, and
        // prints the full address set rather than a count.
        return "SyncResponse{" +
                "licensesUsed=" + licensesUsed +
                ", licensesAvailable=" + licensesAvailable +
                ", addresses=" + addresses +
                '}';
    }
}
