/*
 * Update reply carrying a revision number and, on failure, one UpdateDenialReason value; the
 * generic parameter binds the parent's denial reason type to this enum.
 */
package software.pritanor.licensing_dto.dravevan.v3;

import lombok.Builder;

public class DeviceUpdateResponse extends Response<DeviceUpdateResponse.UpdateDenialReason> {

    @Builder
    public DeviceUpdateResponse(Long revisionNumber, UpdateDenialReason denialReason) {
        super(revisionNumber, denialReason);
    }

    @SuppressWarnings("unused")
    public enum UpdateDenialReason implements DenialReason {
        LICENSE_NOT_FOUND,
        LICENSE_AMOUNT_EXCEEDED,
        ZONE_NOT_FOUND,
        DEVICE_NOT_FOUND,
        DEVICE_ALREADY_EXIST
    }

    @Override
    public String toString() {
        return "DeviceUpdateResponse{" +
                "revisionNumber=" + this.getRevisionNumber() +
                ", denialReason='" + (this.isOk() ? "null" : this.getDenialReason().toString()) + '\'' +
                '}';
    }

    /**
     * Leaves the revision number and denial reason at the parent's defaults.
     */
    public DeviceUpdateResponse() {
    }
}
