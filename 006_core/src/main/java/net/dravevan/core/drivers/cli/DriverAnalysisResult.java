/*
 * Mutable result of a driver's analysis: a match potential plus the discovered vendor, type and
 * model, with Lombok generating the builder, accessors, equals, hashCode and toString.
 */
package net.dravevan.core.drivers.cli;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Setter
@ToString
@EqualsAndHashCode
@Builder
public final class DriverAnalysisResult {

    int potential;

    DeviceVendor vendor;
    DeviceType type;
    String model;

    public void increasePotentialBy(int potential) {
        this.potential += potential;
    }

    public boolean isDiscovered() {
        // A result with potential but any of the three fields unset does not count as discovered.
        return vendor != null && type != null && model != null;
    }

}
