/*
 * Request to change one device, identified by a prefixed UUID, by moving it to a new address, a
 * new zone, or both. The class-level AtLeastOneNotEmpty constraint is applied to the newAddress
 * and newZoneUuid pair, so validation looks at both fields together rather than at either one
 * alone.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import software.pritanor.licensing_dto.validation.constrain.AtLeastOneNotEmpty;
import software.pritanor.licensing_dto.validation.constrain.PrefixedUuid;

@AtLeastOneNotEmpty(
        fieldNames = {"newAddress", "newZoneUuid"}
)
@NoArgsConstructor
@Setter
@Getter
public class DeviceUpdateRequest extends Request {

    @PrefixedUuid
    private String deviceUuid;

    private String newAddress;

    private String newZoneUuid;

    // Lombok derives the builder from this constructor, so the builder offers exactly these four
    // properties.
    @Builder
    public DeviceUpdateRequest(String licenseKey, String deviceUuid, String newAddress, String newZoneUuid) {
        super(licenseKey);
        this.deviceUuid = deviceUuid;
        this.newAddress = newAddress;
        this.newZoneUuid = newZoneUuid;
    }

    @Override
    public String toString() {
        // The output covers the key, the device UUID and the new address.
        return "DeviceUpdateRequest{" +
                "licenseKey='" + getLicenseKey() + '\'' +
                ", deviceUuid='" + deviceUuid + '\'' +
                ", newAddress='" + newAddress + '\'' +
                '}';
    }
}
