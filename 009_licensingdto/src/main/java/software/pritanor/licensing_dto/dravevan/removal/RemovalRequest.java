/*
 * Asks to remove a set of addresses from a license key. The set is marked NotEmpty, and that rule
 * applies only when a Bean Validation validator runs on the object.
 */
package software.pritanor.licensing_dto.dravevan.removal;

import java.util.Set;

import org.hibernate.validator.constraints.NotEmpty;

import software.pritanor.licensing_dto.dravevan.Request;

/**
 * POJO for the Dravevan server's removal request.
 */
public class RemovalRequest extends Request {

    @NotEmpty
    private Set<String> removalAddresses;

    public RemovalRequest(String licenseKey, Set<String> removalAddresses) {
        super(licenseKey);
        this.removalAddresses = removalAddresses;
    }

    public RemovalRequest() {
    }

    /**
     * Checks for a null set and prints null instead of throwing; otherwise it prints the size, for
     * example 3 for three addresses.
     */
    @Override
    public String toString() {
        return "RemovalRequest{" +
                "licenseKey=" + getLicenseKey() +
                ", removalAddresses=" + (removalAddresses == null ? null : removalAddresses.size()) +
                '}';
    }

    public Set<String> getRemovalAddresses() {
        return removalAddresses;
    }

    public void setRemovalAddresses(Set<String> removalAddresses) {
        this.removalAddresses = removalAddresses;
    }

}
