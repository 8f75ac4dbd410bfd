/*
 * Symmetry request to add devices under a license key, giving the number of devices to add and the
 * current device count.
 */
package software.pritanor.licensing_dto.symmetry.addition;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import software.pritanor.licensing_dto.symmetry.Request;

public class AdditionRequest extends Request {

	@Min(1)
	private Integer addingDevices;

	/**
	 * Required and at least 0.
	 */
	@Min(0)
	@NotNull
	private Integer currentDevices;

	public AdditionRequest(String licenseKey, Integer addingDevices, Integer currentDevices) {
		super(licenseKey);
		this.addingDevices = addingDevices;
		this.currentDevices = currentDevices;
	}

	@Override
	public String toString() {
		return "AdditionRequest{" +
				"licenseKey=" + this.getLicenseKey() +
				", addingDevices=" + addingDevices +
				'}';
	}

	public void setAddingDevices(Integer addingDevices) {
		this.addingDevices = addingDevices;
	}

	public void setCurrentDevices(Integer currentDevices) {
		this.currentDevices = currentDevices;
	}

	public Integer getAddingDevices() {
		return addingDevices;
	}

	public Integer getCurrentDevices() {
		return currentDevices;
	}

	public AdditionRequest() { }
}
