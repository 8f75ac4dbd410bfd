/*
 * Carries a license key, held by the Request parent, plus the set of addresses to remove under
 * that license.
 */
package software.pritanor.licensing_dto.dravevan.v2.removal;

import java.util.Set;

import org.hibernate.validator.constraints.NotEmpty;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import software.pritanor.licensing_dto.dravevan.v2.Request;

@Getter
@Setter
@NoArgsConstructor
public class RemovalRequest extends Request {

    /**
     * Bean Validation rejects a null or empty set here, but only when a validator runs; the
     * constructor below stores whatever it receives.
     */
    @NotEmpty
    private Set<String> removalAddresses;

    public RemovalRequest(String licenseKey, Set<String> removalAddresses) {
        super(licenseKey);
        this.removalAddresses = removalAddresses;
    }

    @Override
    public String toString() {
        return "RemovalRequest{" +
                "licenseKey=" + getLicenseKey() +
                ", removalAddresses=" + (removalAddresses == null ? null : removalAddresses.size()) +
                '}';
    }
}
