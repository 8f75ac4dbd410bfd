/*
 * Stores, in the device_connection table, the settings for connecting to a device: its group,
 * device credential, port and connector config, plus optional passwords for the enable and
 * configure CLI modes. Device.addConnection and Device.remove set its device field, which owns the
 * link that Device.deviceConnections mirrors. Before each insert and update, validate checks that
 * each mode password agrees with its auth method and aborts the write otherwise. The remaining
 * members are plain accessors with no checks of their own.
 */
package net.dravevan.schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import software.pritanor.core_api.shared.CliModeChangeAuthMethod;

@Entity
@Table(name = "device_connection")
public class DeviceConnection extends AbstractEntity {
    private static final long serialVersionUID = -6752013880568137186L;

    /**
     * Required and lazy; toString leaves it out, so printing a connection never loads it.
     */
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private Group group;
    /**
     * Required and, as a to-one mapping without a fetch setting, loaded eagerly; it owns the
     * foreign key behind Device.deviceConnections.
     */
    @ManyToOne(optional = false)
    private Device device;
    /**
     * Required credential; the two mode passwords below are optional and are checked by validate.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "device_credential_id")
    private DeviceCredential deviceCredential;
    /**
     * Enable-mode auth method; validate pairs it with enablePassword.
     */
    @Column(name = "enable_mode_auth_method")
    @Enumerated(EnumType.STRING)
    private CliModeChangeAuthMethod enableModeChangeAuthMethod;
    @ManyToOne
    @JoinColumn(name = "enable_password_id")
    private CliModeChangePassword enablePassword;
    /**
     * Configure-mode auth method; validate pairs it with configurePassword.
     */
    @Column(name = "configure_mode_auth_method")
    @Enumerated(EnumType.STRING)
    private CliModeChangeAuthMethod configureModeChangeAuthMethod;
    @ManyToOne
    @JoinColumn(name = "configure_password_id")
    private CliModeChangePassword configurePassword;
    /**
     * Required port, and below it the required connector config.
     */
    @ManyToOne(optional = false)
    private Port port;
    @ManyToOne(optional = false)
    @JoinColumn(name = "connector_config_id")
    private ConnectorConfig connectorConfig;

    /**
     * Checks that mode change auth methods and passwords are consistent before saving.
     */
    @PrePersist
    @PreUpdate
    public void validate() {
        // For each mode: no method allows no password; MODE_CHANGE_PASSWORD demands one; any other
        // method accepts either. Example: a null method with a password set throws "Cli mode
        // change password auth method missing", while MODE_CHANGE_PASSWORD with a null password
        // throws "Cli mode change password missing".
        if (enableModeChangeAuthMethod == null) {
            if (this.enablePassword != null) {
                // A runtime exception thrown from a lifecycle callback aborts the persist or flush
                // and marks the transaction for rollback.
                throw new IllegalStateException("Cli mode change password auth method missing");
            }
        } else if (CliModeChangeAuthMethod.MODE_CHANGE_PASSWORD == enableModeChangeAuthMethod) {
            if (this.enablePassword == null) {
                throw new IllegalStateException("Cli mode change password missing");
            }
        }
        // The same rule is applied to configure mode; the enable check runs first, so when both
        // modes are wrong only the enable error is reported.
        if (configureModeChangeAuthMethod == null) {
            if (this.configurePassword != null) {
                throw new IllegalStateException("Configure password auth method missing");
            }
        } else if (CliModeChangeAuthMethod.MODE_CHANGE_PASSWORD == configureModeChangeAuthMethod) {
            if (this.configurePassword == null) {
                throw new IllegalStateException("Configure password missing");
            }
        }
    }

    /**
     * This prints a null deviceId if device is null, for example after Device.remove. It prints the referenced
     * credential, passwords, port and config through their own toString.
     */
    @Override
    public String toString() {
        return "DeviceConnection{" +
                "id=" + id +
                ", createTime=" + createTime +
                ", deviceId=" + (device == null ? null : device.getId()) +
                ", deviceCredential=" + deviceCredential +
                ", enableModeChangeAuthMethod=" + enableModeChangeAuthMethod +
                ", enablePassword=" + enablePassword +
                ", configureModeChangeAuthMethod=" + configureModeChangeAuthMethod +
                ", configurePassword=" + configurePassword +
                ", port=" + port +
                ", connectorConfig=" + connectorConfig +
                '}';
    }

    public Group getGroup() {
        return this.group;
    }

    public Device getDevice() {
        return this.device;
    }

    public DeviceCredential getDeviceCredential() {
        return this.deviceCredential;
    }

    public CliModeChangeAuthMethod getEnableModeChangeAuthMethod() {
        return this.enableModeChangeAuthMethod;
    }

    public CliModeChangePassword getEnablePassword() {
        return this.enablePassword;
    }

    public CliModeChangeAuthMethod getConfigureModeChangeAuthMethod() {
        return this.configureModeChangeAuthMethod;
    }

    public CliModeChangePassword getConfigurePassword() {
        return this.configurePassword;
    }

    public Port getPort() {
        return this.port;
    }

    public ConnectorConfig getConnectorConfig() {
        return this.connectorConfig;
    }

    public void setGroup(final Group group) {
        this.group = group;
    }

    /**
     * Device.addConnection and Device.remove call this; calling it directly leaves the device's
     * in-memory connection list unchanged.
     */
    public void setDevice(final Device device) {
        this.device = device;
    }

    public void setDeviceCredential(final DeviceCredential deviceCredential) {
        this.deviceCredential = deviceCredential;
    }

    /**
     * Setters do not check a method against its password; the pairing is checked only on persist
     * and update, so the two can be set in either order.
     */
    public void setEnableModeChangeAuthMethod(final CliModeChangeAuthMethod enableModeChangeAuthMethod) {
        this.enableModeChangeAuthMethod = enableModeChangeAuthMethod;
    }

    public void setEnablePassword(final CliModeChangePassword enablePassword) {
        this.enablePassword = enablePassword;
    }

    public void setConfigureModeChangeAuthMethod(final CliModeChangeAuthMethod configureModeChangeAuthMethod) {
        this.configureModeChangeAuthMethod = configureModeChangeAuthMethod;
    }

    public void setConfigurePassword(final CliModeChangePassword configurePassword) {
        this.configurePassword = configurePassword;
    }

    public void setPort(final Port port) {
        this.port = port;
    }

    public void setConnectorConfig(final ConnectorConfig connectorConfig) {
        this.connectorConfig = connectorConfig;
    }
}
