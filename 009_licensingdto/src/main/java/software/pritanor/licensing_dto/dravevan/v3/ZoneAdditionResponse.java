/*
 * Reports the result of adding a zone: the inherited revision and AdditionDenialReason, plus the
 * zone's uuid, name, number, proxy type and a Duplicity value. A null denial reason means success.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class ZoneAdditionResponse extends Response<ZoneAdditionResponse.AdditionDenialReason> {

    @Setter
    @Getter
    private String zoneUuid;

    @Setter
    @Getter
    private String name;

    @Setter
    @Getter
    private String number;

    @Setter
    @Getter
    private ProxyType proxyType;

    @Setter
    @Getter
    private Duplicity duplicity;


    /**
     * Each value is stored as given; nothing ties duplicity to the DUPLICITY denial reason, so
     * callers set both themselves.
     */
    @Builder
    public ZoneAdditionResponse(Long revisionNumber, AdditionDenialReason denialReason, String zoneUuid, String name,
                                String number, ProxyType proxyType, Duplicity duplicity) {
        super(revisionNumber, denialReason);
        this.zoneUuid = zoneUuid;
        this.duplicity = duplicity;
        this.name = name;
        this.number = number;
        this.proxyType = proxyType;
    }

    @Override
    public String toString() {
        // Checking isOk first keeps a null reason from being dereferenced; unlike the other
        // fields, duplicity is printed without quotes.
        return new StringBuilder().append("ZoneAdditionResponse{revisionNumber=").append(getRevisionNumber())
                .append(", denialReason='").append(isOk() ? "null" : getDenialReason().toString())
                .append("', zoneUuid='").append(zoneUuid).append('\'').append(", name='").append(name).append('\'')
                .append(", number='").append(number).append('\'').append(", proxyType='").append(proxyType).append('\'')
                .append(", duplicity=").append(duplicity).append('}').toString();
    }

    /**
     *  Reason why the zone addition request has been denied.
     */
    public enum AdditionDenialReason implements DenialReason {
        LICENSE_NOT_FOUND,
        LICENSE_AMOUNT_EXCEEDED,
        DUPLICITY
    }

    /**
     * Separate from ZoneUpdateResponse.Duplicity despite having the same constants, so the two
     * types are not interchangeable.
     */
    public enum Duplicity {
        NAME,
        NUMBER
    }
}
