/*
 * Request to replace one address under a license key with another; both addresses are carried as
 * strings next to the inherited key.
 */
package software.pritanor.licensing_dto.dravevan.v2.change;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;

import software.pritanor.licensing_dto.dravevan.v2.Request;

public class ChangeRequest extends Request {

	@NotEmpty
	@Length(min = 1, max = 255)
	private String oldAddress;

	@NotEmpty
	@Length(min = 1, max = 255)
	private String newAddress;

	public ChangeRequest(String licenseKey, String oldAddress, String newAddress) {
		super(licenseKey);
		this.oldAddress = oldAddress;
		this.newAddress = newAddress;
	}

	@Override
	public String toString() {
		return "ChangeRequest{" +
				"licenseKey='" + this.getLicenseKey() +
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

	public ChangeRequest() { }
}
