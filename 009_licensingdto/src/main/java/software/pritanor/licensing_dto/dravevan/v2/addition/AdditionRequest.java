/*
 * Request to add a set of addresses under a license key; the key itself is stored by the inherited
 * Request.
 */
package software.pritanor.licensing_dto.dravevan.v2.addition;

import java.util.Set;

import org.hibernate.validator.constraints.NotEmpty;

import software.pritanor.licensing_dto.dravevan.v2.Request;

public class AdditionRequest extends Request {

	/**
	 * Must be non-null and hold at least one address when validated; being a Set, it drops
	 * duplicate addresses.
	 */
	@NotEmpty
	private Set<String> additionAddresses;

	public AdditionRequest(String licenseKey, Set<String> additionAddresses) {
		super(licenseKey);
		this.additionAddresses = additionAddresses;
	}

	/**
	 * Prints only the number of addresses, not the addresses themselves.
	 */
	@Override
	public String toString() {
		return "AdditionRequest{" +
				"licenseKey=" + this.getLicenseKey() +
				", additionAddresses=" + additionAddresses.size() +
				'}';
	}

	public Set<String> getAdditionAddresses() {
		return additionAddresses;
	}

	public void setAdditionAddresses(Set<String> additionAddresses) {
		this.additionAddresses = additionAddresses;
	}

	public AdditionRequest() { }
}
