/*
 * Names the zone to remove under a license key, plus an optional target zone uuid, and prints all
 * three values in toString.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import software.pritanor.licensing_dto.validation.constrain.NullOrPrefixedUuid;
import software.pritanor.licensing_dto.validation.constrain.PrefixedUuid;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class ZoneRemovalRequest extends Request {

    @Getter
    @Setter
    @PrefixedUuid
    private String zoneUuid;

    /**
     * Validated by NullOrPrefixedUuid rather than PrefixedUuid, so this field follows a different
     * rule from zoneUuid.
     */
    @Getter
    @Setter
    @NullOrPrefixedUuid
    private String devicesNewZoneUuid;

    /**
     * Constraints are not enforced by this constructor; only a validator applies them.
     */
    @Builder
    public ZoneRemovalRequest(String licenseKey, String zoneUuid, String devicesNewZoneUuid) {
        super(licenseKey);
        this.zoneUuid = zoneUuid;
        this.devicesNewZoneUuid = devicesNewZoneUuid;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ZoneRemovalRequest{licenseKey='").append(getLicenseKey()).append('\'')
                .append(", zoneUuid='").append(zoneUuid).append('\'').append(", devicesNewZoneUuid='")
                .append(devicesNewZoneUuid).append('\'').append('}').toString();
    }
}
