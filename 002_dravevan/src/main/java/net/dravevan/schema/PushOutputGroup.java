/*
 * JPA entity for one named output of a push preset. It holds the raw output bytes, an optional
 * error, and the set of OutputGroupDevice rows it was pushed to. The device rows are the owning
 * side of the relation and are cascaded and orphan-removed with this group. Link devices through
 * addOutputGroupDevice so that both sides are set. Equality and hashing use only the database id.
 */
package net.dravevan.schema;

import com.google.common.collect.Sets;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.stream.Collectors;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import software.pritanor.core_api.operation.push.PushError;

/**
 * Entity class representing the output list of applied push preset.
 *
 */
@Entity
@Table(name = "push_output_group")
public class PushOutputGroup extends AbstractEntity {

    private static final long serialVersionUID = 6831883181813980750L;
    /**
     * Max permitted length of an error string
     */
    public static final int ERROR_MAX_LENGTH = 64;

    /**
     * Reference to the parent preset.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "interaction_config_id")
    private PushPreset pushPreset;

    /**
     * Name of the push output group.
     */
    @Column(nullable = false)
    private String name;

    /**
     * Push output.
     */
    @Lob
    @Column
    private byte[] output;

    /**
     * Error describing the failure when pushing config to devices.
     */
    @Column(length = ERROR_MAX_LENGTH)
    @Enumerated(EnumType.STRING)
    private PushError error;

    /**
     * Number of devices in this output group.
     */
    @Transient
    private int devicesCount = 0;

    /**
     * Set of devices to which the group of output is pushed.
     */
    @OneToMany(mappedBy = "pushOutputGroup", cascade = CascadeType.ALL, orphanRemoval = true)
    private Set<OutputGroupDevice> outputGroupDevices = Sets.newHashSet();

    /**
     * Sets the back-reference as well as adding the device, because the join column lives on
     * OutputGroupDevice, which maps the relation; adding to the set alone would not write the
     * link.
     */
    public void addOutputGroupDevice(OutputGroupDevice device) {
        this.outputGroupDevices.add(device);
        device.setPushOutputGroup(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Two unsaved instances (null id) are equal only when they are the same object.
        return obj == this || obj instanceof PushOutputGroup && this.id != null
               && this.id.equals(((PushOutputGroup) obj).getId());
    }

    @Override
    public int hashCode() {
        // Unsaved instances hash to 0 and change hash once an id is assigned, so put them into
        // hash-based sets only after they have an id.
        return this.id != null ? this.id.hashCode() : 0;
    }

    /**
     * Return the output of the group encoded in UTF-8.
     */
    public String getOutputAsUTF8String() {
        // Null or empty output yields an empty string rather than null.
        if (output == null || output.length == 0) {
            return "";
        }

        return new String(output, StandardCharsets.UTF_8);
    }

    /**
     * @return All related {@link Device} devices that are NOT marked as deleted ({@link OutputGroupDevice#isRealDeviceNotDeleted()}).
     */
    public Set<Device> getNonDeletedRealDevices() {
        return getOutputGroupDevices().stream()
                .filter(OutputGroupDevice::isRealDeviceNotDeleted)
                .map(OutputGroupDevice::getDevice)
                .collect(Collectors.toSet());
    }

    @Override
    public String toString() {
        return "PushOutputGroup{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", name='" + name + '\'' +
                ", error=" + error +
                ", devicesCount=" + devicesCount +
                '}';
    }

    public PushPreset getPushPreset() {
        return pushPreset;
    }

    public String getName() {
        return name;
    }

    public byte[] getOutput() {
        return output;
    }

    public PushError getError() {
        return error;
    }

    /**
     * Returns the transient count, not the number of linked device rows.
     */
    public int getDevicesCount() {
        return devicesCount;
    }

    public Set<OutputGroupDevice> getOutputGroupDevices() {
        return outputGroupDevices;
    }

    public void setPushPreset(final PushPreset pushPreset) {
        this.pushPreset = pushPreset;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setOutput(final byte[] output) {
        this.output = output;
    }

    public void setError(final PushError error) {
        this.error = error;
    }

    public void setDevicesCount(final int devicesCount) {
        this.devicesCount = devicesCount;
    }

    /**
     * Replaces the collection reference only; unlike addOutputGroupDevice, it does not set each
     * entry's pushOutputGroup.
     */
    public void setOutputGroupDevices(final Set<OutputGroupDevice> outputGroupDevices) {
        this.outputGroupDevices = outputGroupDevices;
    }
}
