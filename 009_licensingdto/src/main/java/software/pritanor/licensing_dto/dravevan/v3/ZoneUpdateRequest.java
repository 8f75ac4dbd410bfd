/*
 * Identifies a zone by uuid under a license key and carries new values for its name, number and
 * proxy type, with validation constraints and a toString listing every field.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import software.pritanor.licensing_dto.validation.constrain.AtLeastOneNotEmpty;
import software.pritanor.licensing_dto.validation.constrain.PrefixedUuid;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The class-level constraint is given the field names name, number and proxyType; zoneUuid and
 * licenseKey are not among them.
 */
@NoArgsConstructor
@AtLeastOneNotEmpty(fieldNames = {"name", "number", "proxyType"})
public class ZoneUpdateRequest extends Request {

    @Getter
    @Setter
    @PrefixedUuid
    private String zoneUuid;

    // Unlike in ZoneAdditionRequest, name and number carry no constraints of their own, so either
    // may be null here.
    @Getter
    @Setter
    private String name;

    @Getter
    @Setter
    private String number;

    @Getter
    @Setter
    private ProxyType proxyType;

    @Builder
    public ZoneUpdateRequest(String licenseKey, String zoneUuid, String name, String number, ProxyType proxyType) {
        super(licenseKey);
        this.zoneUuid = zoneUuid;
        this.name = name;
        this.number = number;
        this.proxyType = proxyType;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ZoneUpdateRequest{licenseKey='").append(getLicenseKey()).append('\'')
                .append(", zoneUuid='").append(zoneUuid).append('\'').append(", name='").append(name).append('\'')
                .append(", number='").append(number).append('\'').append(", proxyType='").append(proxyType).append('\'')
                .append('}').toString();
    }
}
