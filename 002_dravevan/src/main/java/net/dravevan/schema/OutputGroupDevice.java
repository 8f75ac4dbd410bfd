package net.dravevan.schema;

import java.util.Optional;

import javax.annotation.Nullable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * Entity class representing a device to which the parent push output group was pushed.
 *
 */
@Entity
@Table(name = "output_group_device")
public class OutputGroupDevice extends AbstractEntity {

    private static final long serialVersionUID = -5693131110769757799L;

    /**
     * When device is marked as deleted, its address is prepended with this.
     */
    public static final String REAL_DEVICE_DELETED_PREFIX = "[Deleted] ";

    /**
     * Reference to the parent push output group.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "interaction_output_group_id")
    private PushOutputGroup pushOutputGroup;

    /**
     * Reference to the target device for which this entry was created.
     * If the target device is deleted, the address of the device is prepended
     * with {@link OutputGroupDevice#REAL_DEVICE_DELETED_PREFIX}.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "device_id")
    private Device device;

    /**
     * Address of the target device.
     */
    @Column(nullable = false)
    private String address;

    /**
     * Description for the corresponding device.
     */
    @Column
    private String description;

    /**
     * Vendor of the target device.
     */
    @Enumerated(EnumType.STRING)
    @Column(nullable = false, length = 32)
    private DeviceVendor vendor = DeviceVendor.UNKNOWN;

    /**
     * Type of the target device.
     */
    @Enumerated(EnumType.STRING)
    @Column(nullable = false, length = 64)
    private DeviceType type = DeviceType.UNKNOWN;

    /**
     * Model of the target device.
     */
    @Column
    private String model;

    /**
     * Zone number of the target device.
     */
    @Column(name = "zone_number", nullable = false, length = 16)
    private String zoneNumber;

    /**
     * Flag indicating whether the device is managed.
     */
    @Column
    private boolean managed;

/**
     * Call when the {@link OutputGroupDevice#device} is deleted and the {@link OutputGroupDevice#address} needs to be prefixed with
     * {@link OutputGroupDevice#REAL_DEVICE_DELETED_PREFIX}.
     */
    public void markThatRealDeviceIsDeleted() {
        this.address = REAL_DEVICE_DELETED_PREFIX + address;
    }

    /**
     * @return True if the device marker {@link OutputGroupDevice#address} was updated with
     *         {@link OutputGroupDevice#REAL_DEVICE_DELETED_PREFIX}
     */
    public boolean isRealDeviceDeleted() {
        // Deletion is recorded only in the address text, with no separate column. Rows marked
        // earlier stay recognisable only while REAL_DEVICE_DELETED_PREFIX keeps exactly the same
        // text.
        return address.startsWith(REAL_DEVICE_DELETED_PREFIX);
    }

    /**
     * @return True if the device marker {@link OutputGroupDevice#address} was NOT updated with
     *         {@link OutputGroupDevice#REAL_DEVICE_DELETED_PREFIX}
     */
    public boolean isRealDeviceNotDeleted() {
        // Kept as a separate method so it can serve as a method reference in stream filters, as in
        // PushOutputGroup.getNonDeletedRealDevices.
        return !isRealDeviceDeleted();
    }

    public void setAddress(@Nullable String address) {
        this.address = Optional.ofNullable(address)
                .map(String::trim)
                .orElse(null);
    }

    public PushOutputGroup getPushOutputGroup() {
        return pushOutputGroup;
    }

    public Device getDevice() {
        return device;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public DeviceVendor getVendor() {
        return vendor;
    }

    public DeviceType getType() {
        return type;
    }

    public String getModel() {
        return model;
    }

    public String getZoneNumber() {
        return zoneNumber;
    }

    public boolean isManaged() {
        return managed;
    }

    public void setPushOutputGroup(final PushOutputGroup pushOutputGroup) {
        this.pushOutputGroup = pushOutputGroup;
    }

    public void setDevice(final Device device) {
        this.device = device;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setVendor(final DeviceVendor vendor) {
        this.vendor = vendor;
    }

    public void setType(final DeviceType type) {
        this.type = type;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public void setZoneNumber(final String zoneNumber) {
        this.zoneNumber = zoneNumber;
    }

    public void setManaged(final boolean managed) {
        this.managed = managed;
    }
}
