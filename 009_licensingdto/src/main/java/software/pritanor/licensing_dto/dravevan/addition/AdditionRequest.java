/*
 * Carries a set of addresses to add under a license key, with the key held by the Request parent.
 * The set is marked NotEmpty for Hibernate Validator, and that only takes effect when a validator
 * is run on the object.
 */
package software.pritanor.licensing_dto.dravevan.addition;

import java.util.Set;

import org.hibernate.validator.constraints.NotEmpty;

import software.pritanor.licensing_dto.dravevan.Request;

/**
 * POJO for the Dravevan server's addition request.
 */
public class AdditionRequest extends Request {

    @NotEmpty
    private Set<String> additionAddresses;

    public AdditionRequest(String licenseKey, Set<String> additionAddresses) {
        super(licenseKey);
        this.additionAddresses = additionAddresses;
    }

    public AdditionRequest() {
    }

    @Override
    public String toString() {
        // Logs only the number of addresses, not their values, and throws NullPointerException
        // while the set is still null, as after the no-argument constructor.
        return "AdditionRequest{" +
                "licenseKey=" + getLicenseKey() +
                ", additionAddresses=" + additionAddresses.size() +
                '}';
    }

    public Set<String> getAdditionAddresses() {
        return additionAddresses;
    }

    public void setAdditionAddresses(Set<String> additionAddresses) {
        this.additionAddresses = additionAddresses;
    }

}
