/*
 * Stores one named string variable for a device as a row of device_variables. The device_id column
 * is mapped twice: once by the read-only device association used for loading, and once by the
 * deviceID field, which is what inserts and updates write. Key and value carry Bean Validation
 * length limits and matching VARCHAR column definitions built from the same constants.
 */
package net.dravevan.schema;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

@Entity
@Table(name = DeviceVariableEntity.TABLE_NAME)
public class DeviceVariableEntity
        extends AbstractEntity {
    private static final long serialVersionUID = -4243408598495075286L;

    public static final String TABLE_NAME = "device_variables";
    public static final String DEVICE_ID = "device_id";
    public static final String VARIABLE_NAME = "variable_key";
    public static final String VARIABLE_VALUE = "variable_value";
    public static final int DEVICE_VARIABLE_KEY_LENGTH_MIN = 0;
    public static final int DEVICE_VARIABLE_KEY_LENGTH_MAX = 255;
    public static final int DEVICE_VARIABLE_VALUE_LENGTH_LIMIT_MIN = 0;
    public static final int DEVICE_VARIABLE_VALUE_LENGTH_LIMIT_MAX = 4096;

    /**
     * insertable and updatable are false, so assigning only a Device here stores no link; deviceID
     * must be set as well, and the constructor takes both without checking that they agree.
     */
    @JoinColumn(name = DEVICE_ID, referencedColumnName = "id", insertable = false, updatable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    private Device device;

    @Basic
    @NotNull
    @Column(name = DEVICE_ID, nullable = false)
    private Long deviceID;

    @Basic
    @NotNull
    @Length(min = DEVICE_VARIABLE_KEY_LENGTH_MIN, max = DEVICE_VARIABLE_KEY_LENGTH_MAX)
    @Column(name = VARIABLE_NAME, columnDefinition = "VARCHAR(" + DEVICE_VARIABLE_KEY_LENGTH_MAX + ")", nullable = false)
    private String key;

    /**
     * Values may be empty but not null and must fit in 4096 characters, matching the column
     * definition VARCHAR(4096).
     */
    @Basic
    @NotNull
    @Length(min = DEVICE_VARIABLE_VALUE_LENGTH_LIMIT_MIN, max = DEVICE_VARIABLE_VALUE_LENGTH_LIMIT_MAX)
    @Column(name = VARIABLE_VALUE, columnDefinition = "VARCHAR(" + DEVICE_VARIABLE_VALUE_LENGTH_LIMIT_MAX + ")", nullable = false)
    private String value;

    public Device getDevice() {
        return this.device;
    }

    public Long getDeviceID() {
        return this.deviceID;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public void setDevice(final Device device) {
        this.device = device;
    }

    public void setDeviceID(final Long deviceID) {
        this.deviceID = deviceID;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public DeviceVariableEntity() {
    }

    public DeviceVariableEntity(final Device device,
                                final Long deviceID,
                                final String key,
                                final String value) {
        this.device = device;
        this.deviceID = deviceID;
        this.key = key;
        this.value = value;
    }
}
