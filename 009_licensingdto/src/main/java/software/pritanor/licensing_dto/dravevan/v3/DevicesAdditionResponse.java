/*
 * Reply to a bulk device addition. The top-level AdditionDenialReason covers the whole request.
 * Each returned Zone carries its own optional ZoneDenialReason and the devices approved in it,
 * each device pairing a UUID with an address. A zone counts as accepted exactly when its denial
 * reason is null.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import java.util.Objects;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.Singular;

public class DevicesAdditionResponse extends Response<DevicesAdditionResponse.AdditionDenialReason> {

    @Setter
    @Getter
    private Set<Zone> zones;

    @Builder
    public DevicesAdditionResponse(
            Long revisionNumber,
            AdditionDenialReason denialReason,
            @Singular Set<Zone> zones) {
        super(revisionNumber, denialReason);
        this.zones = zones;
    }

    @Override
    public String toString() {
        return "DevicesAdditionResponse{" +
                "revisionNumber=" + getRevisionNumber() +
                ", denialReason='" + (isOk() ? "null" : getDenialReason().toString()) + '\'' +
                '}';
    }

    public DevicesAdditionResponse() {
    }

    @SuppressWarnings("unused")
    public enum AdditionDenialReason implements DenialReason {
        LICENSE_NOT_FOUND,
        LICENSE_AMOUNT_EXCEEDED,
    }

    /**
     * Per-zone failure causes, kept separate from the request-wide AdditionDenialReason.
     */
    @SuppressWarnings("unused")
    public enum ZoneDenialReason implements DenialReason {
        NO_FREE_LICENSES_AVAILABLE,
        ZONE_NOT_FOUND,
    }

    /**
     * Neither equals nor hashCode is overridden, so devices held in a Set are told apart by object
     * identity.
     */
    @Setter
    @Getter
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Device {
        private String uuid;
        private String address;

        @Override
        public String toString() {
            return "Device{" +
                    "uuid='" + uuid + '\'' +
                    ", address='" + address + '\'' +
                    '}';
        }
    }

    @Setter
    @Getter
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class Zone {

        /**
         * Lombok inserts null checks into the all-args constructor (which build() calls) and into
         * the setter, so a null uuid throws NullPointerException. The no-args constructor still
         * leaves it null.
         */
        @NonNull
        private String uuid;

        private ZoneDenialReason denialReason;

        @Singular
        private Set<Device> approvedDevices;

        /**
         * isOk and isDenied are exact opposites, and both depend only on whether denialReason is
         * null.
         */
        @SuppressWarnings("unused")
        public boolean isOk() {
            return Objects.isNull(this.denialReason);
        }

        @SuppressWarnings("unused")
        public boolean isDenied() {
            return Objects.nonNull(this.denialReason);
        }

        @Override
        public String toString() {
            // Omits the zone uuid, and prints the approved-device count rather than the devices
            // themselves.
            return "Zone{" +
                    "denialReason=" + denialReason +
                    ", approvedDevices=" + (Objects.isNull(approvedDevices) ? "'null'" : approvedDevices.size()) +
                    '}';
        }
    }
}
