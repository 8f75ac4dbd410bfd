/*
 * Reports the result of removing a zone as just the inherited revision number and a
 * RemovalDenialReason, where null means success.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import lombok.Builder;
import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ZoneRemovalResponse extends Response<ZoneRemovalResponse.RemovalDenialReason> {

    @Builder
    public ZoneRemovalResponse(Long revisionNumber, RemovalDenialReason denialReason) {
        super(revisionNumber, denialReason);
    }

    @Override
    public String toString() {
        // isOk guards the call to toString, so a successful response prints denialReason='null'
        // rather than failing.
        return new StringBuilder().append("ZoneRemovalResponse{revisionNumber=").append(getRevisionNumber())
                .append(", denialReason='").append(isOk() ? "null" : getDenialReason().toString()).append("'")
                .append('}').toString();
    }

    public enum RemovalDenialReason implements DenialReason {
        LICENSE_NOT_FOUND,
        LICENSE_AMOUNT_EXCEEDED,
        DEFAULT_ZONE_NOT_REMOVABLE,
        NEW_ZONE_NOT_FOUND,
        DEVICE_ALREADY_EXIST
    }
}
