/*
 * Asks to replace one address under a license key with another. Both addresses must be non-empty
 * and between 1 and 255 characters long, but these rules are checked only when a Bean Validation
 * validator runs on the object.
 */
package software.pritanor.licensing_dto.dravevan.change;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;

import software.pritanor.licensing_dto.dravevan.Request;

/**
 * POJO for the Dravevan server's change request.
 */
public class ChangeRequest extends Request {

    @NotEmpty
    @Length(min = 1, max = 255)
    private String oldAddress;
    /**
     * An empty string fails both NotEmpty and the minimum length of 1, while null fails only
     * NotEmpty, because Length accepts null.
     */
    @NotEmpty
    @Length(min = 1, max = 255)
    private String newAddress;

    /**
     * Stores both addresses as given; no constraint is checked at construction.
     */
    public ChangeRequest(String licenseKey, String oldAddress, String newAddress) {
        super(licenseKey);
        this.oldAddress = oldAddress;
        this.newAddress = newAddress;
    }

    public ChangeRequest() {
    }

    @Override
    public String toString() {
        return "ChangeRequest{" +
                "licenseKey='" + getLicenseKey() +
                ", oldAddress='" + oldAddress +
                ", newAddress='" + newAddress +
                '}';
    }

    public String getOldAddress() {
        return oldAddress;
    }

    public String getNewAddress() {
        return newAddress;
    }

    public void setOldAddress(String oldAddress) {
        this.oldAddress = oldAddress;
    }

    public void setNewAddress(String newAddress) {
        this.newAddress = newAddress;
    }
}
