/*
 * Records that a device credential is used for a given device through a given connector
 * configuration, as one row of device_credential_usage with three required foreign keys. This
 * entity is the owning side of the link that DeviceCredential.credentialUsages maps back, so a
 * usage is stored by saving this object with all three references set.
 */
package net.dravevan.schema;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "device_credential_usage")
public class DeviceCredentialUsage
        extends AbstractEntity {

    /**
     * optional = false makes each reference mandatory, so JPA treats a null here as invalid when
     * the row is written.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "connector_config_id")
    private ConnectorConfig connectorConfig;

    @ManyToOne(optional = false)
    @JoinColumn(name = "device_credential_id")
    private DeviceCredential deviceCredential;

    @ManyToOne(optional = false)
    @JoinColumn(name = "device_id")
    private Device device;

    @Override
    public String toString() {
        // Includes DeviceCredential.toString, which prints secret lengths rather than secrets,
        // plus the toString of the connector configuration and the device.
        return "DeviceCredentialUsage{" +
                "connectorConfig=" + connectorConfig +
                ", deviceCredential=" + deviceCredential +
                ", device=" + device +
                '}';
    }

    public ConnectorConfig getConnectorConfig() {
        return this.connectorConfig;
    }

    public DeviceCredential getDeviceCredential() {
        return this.deviceCredential;
    }

    public Device getDevice() {
        return this.device;
    }

    public void setConnectorConfig(final ConnectorConfig connectorConfig) {
        this.connectorConfig = connectorConfig;
    }

    public void setDeviceCredential(final DeviceCredential deviceCredential) {
        this.deviceCredential = deviceCredential;
    }

    public void setDevice(final Device device) {
        this.device = device;
    }

    public DeviceCredentialUsage() {
    }

    public DeviceCredentialUsage(final ConnectorConfig connectorConfig,
                                 final DeviceCredential deviceCredential,
                                 final Device device) {
        this.connectorConfig = connectorConfig;
        this.deviceCredential = deviceCredential;
        this.device = device;
    }
}
