/*
 * Bulk device-addition request in which addresses are grouped by target zone, each zone naming its
 * UUID and its set of addresses to add. getDevicesCount totals the addresses across all zones, and
 * toString prints only per-zone counts.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.Singular;
import software.pritanor.licensing_dto.validation.constrain.PrefixedUuid;

@NoArgsConstructor
@Setter
@Getter
public class DevicesAdditionRequest extends Request {

    private Collection<Zone> zones;

    @Builder
    public DevicesAdditionRequest(String licenseKey, @Singular Collection<Zone> zones) {
        super(licenseKey);
        this.zones = zones;
    }

    /**
     * Sums the address-set sizes, so zones with 2 and 3 addresses give 5. A null zones collection,
     * or a zone with null addresses, throws NullPointerException. The same address listed in two
     * zones counts twice, because a Set removes duplicates only within one zone.
     */
    public int getDevicesCount() {
        return this.getZones()
                .stream()
                .mapToInt(value -> value.getAddresses().size())
                .sum();
    }

    @Override
    public String toString() {
        return "DevicesAdditionRequest{" +
                "licenseKey='" + getLicenseKey() + '\'' +
                ", zones=" + (Objects.isNull(zones) ? "'null'" : Arrays.toString(zones.toArray())) +
                '}';
    }

    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    @Setter
    @Getter
    public static class Zone {

        @PrefixedUuid
        private String zoneUuid;

        @Singular
        private Set<String> addresses;

        @Override
        public String toString() {
            return "Zone{" +
                    "zoneUuid='" + zoneUuid + '\'' +
                    ", addresses=" + (Objects.isNull(addresses) ? "'null'" : addresses.size()) +
                    '}';
        }
    }
}
