/*
 * Reports the result of updating a zone: the inherited revision and UpdateDenialReason plus a
 * Duplicity value, with a null denial reason meaning success.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
public class ZoneUpdateResponse extends Response<ZoneUpdateResponse.UpdateDenialReason> {

    @Setter
    @Getter
    private Duplicity duplicity;

    /**
     * duplicity is stored independently of denialReason; the code does not require it when the
     * reason is DUPLICITY.
     */
    @Builder
    public ZoneUpdateResponse(Long revisionNumber, UpdateDenialReason denialReason, Duplicity duplicity) {
        super(revisionNumber, denialReason);
        this.duplicity = duplicity;
    }

    @Override
    public String toString() {
        // isOk is checked first so a null reason is printed rather than dereferenced; duplicity
        // prints as 'null' when unset.
        return new StringBuilder().append("ZoneUpdateResponse{revisionNumber=").append(getRevisionNumber())
                .append(", denialReason='").append(isOk() ? "null" : getDenialReason().toString())
                .append("', duplicity='").append(duplicity).append("'").append('}').toString();
    }

    /**
     * Reason why the zone update request has been denied
     */
    public enum UpdateDenialReason implements DenialReason {
        LICENSE_NOT_FOUND,
        LICENSE_AMOUNT_EXCEEDED,
        ZONE_NOT_FOUND,
        DUPLICITY
    }

    public enum Duplicity {
        NAME,
        NUMBER
    }
}
