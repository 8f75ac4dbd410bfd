/*
 * Carries the outcome of a request touching several devices: a request-level UpdateDenialReason
 * inherited from Response, plus a collection of Device entries that each hold a uuid and their own
 * optional DeviceDenialReason. At either level a null reason is read as success by isOk and
 * isDenied.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import java.util.Collection;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.Singular;

@NoArgsConstructor
public class MultiDeviceUpdateResponse extends Response<MultiDeviceUpdateResponse.UpdateDenialReason> {

    @Getter
    @Setter
    @NonNull
    private Collection<Device> devices;

    @Builder
    public MultiDeviceUpdateResponse(Long revisionNumber, UpdateDenialReason denialReason, @Singular Collection<Device> devices) {
        super(revisionNumber, denialReason);
        this.devices = devices;
    }

    @Override
    public String toString() {
        // isOk is checked first so that a null denial reason prints as null instead of calling
        // toString on it.
        return new StringBuilder().append("DeviceUpdateResponse{revisionNumber=").append(getRevisionNumber())
                .append(", denialReason='").append(isOk() ? "null" : getDenialReason().toString()).append("'")
                .append('}').toString();
    }

    public enum UpdateDenialReason implements DenialReason {
        LICENSE_NOT_FOUND,
        LICENSE_AMOUNT_EXCEEDED
    }

    public enum DeviceDenialReason implements DenialReason {
        ZONE_NOT_FOUND,
        DEVICE_NOT_FOUND,
        DEVICE_ALREADY_EXIST,
    }

    @Setter
    @Getter
    @AllArgsConstructor
    @Builder
    @NoArgsConstructor
    public static class Device {

        @NonNull
        private String uuid;

        private DeviceDenialReason denialReason;

        public boolean isOk() {
            return Objects.isNull(denialReason);
        }

        public boolean isDenied() {
            return Objects.nonNull(denialReason);
        }
    }


}
