/*
 * Maps a connector_config row: a connector type, an enabled flag, the owning group and a set of
 * ports joined through connector_config_to_port. Ports are meant to be added through addPort or
 * addPorts, which also register this config on each port so both sides of the many-to-many agree.
 * A lifecycle callback refuses to insert or update HTTP or HTTPS connectors. copy builds a new
 * object with freshly made Port instances.
 */
package net.dravevan.schema;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import net.dravevan.Copyable;

import software.pritanor.core_api.shared.ConnectorType;

@Entity
@Table(name = "connector_config")
public class ConnectorConfig extends AbstractEntity implements Copyable {

    private static final long serialVersionUID = 5379296394141371040L;

    /**
     * The type is stored by its enum name as text, so this length bounds the longest name the
     * column accepts.
     */
    private static final int TYPE_LENGTH = 8;

    /**
     * Ports used by this connector
     */
    @ManyToMany(fetch = FetchType.EAGER)
    @JoinTable(name = "connector_config_to_port",
            joinColumns = @JoinColumn(name = "connector_config_id"),
            inverseJoinColumns = @JoinColumn(name = "port_id"))
    private Set<Port> ports = Sets.newHashSet();

    /**
     * Defaults to false, so a new connector starts disabled until it is set otherwise.
     */
    @Column(nullable = false)
    private Boolean enabled = false;

    @Column(nullable = false, length = TYPE_LENGTH)
    @Enumerated(EnumType.STRING)
    private ConnectorType type;

    @ManyToOne(optional = false)
    @JoinColumn(name = "connector_config_group_id")
    private ConnectorConfigGroup connectorConfigGroup;

    public void addPorts(Set<Port> ports) {
        for (Port port : ports) {
            addPort(port);
        }
    }

    /**
     * Adds the port on this side, then hands this config to the port so the port's side of the
     * link is updated as well; setPorts skips that port side.
     */
    public void addPort(Port port) {
        this.ports.add(port);
        port.addConnectorConfig(this);
    }

    @PrePersist
    @PreUpdate
    public void checkType() {
        if (this.type == ConnectorType.HTTP || this.type == ConnectorType.HTTPS) {
            throw new IllegalStateException("HTTP or HTTPs connectors cannot be stored in database");
        }
    }

    @Override
    public Object copy() {
        ConnectorConfig connectorConfig = new ConnectorConfig();
        connectorConfig.setId(this.id);
        connectorConfig.setCreateTime(this.createTime);
        connectorConfig.setPorts(copyPorts(this.ports));
        connectorConfig.setEnabled(this.enabled);
        connectorConfig.setType(this.type);
        connectorConfig.setConnectorConfigGroup(this.connectorConfigGroup);
        return connectorConfig;
    }

    private Set<Port> copyPorts(Set<Port> ports) {
        Set<Port> copySet = new HashSet<>(ports.size());
        for (Port port : ports) {
            copySet.add(copyPort(port));
        }

        return copySet;
    }

    /**
     * Each copied port carries only the id, create time and port number of the original.
     */
    private Port copyPort(Port port) {
        Port copyPort = new Port(port.getPort().intValue());
        copyPort.setId(port.getId());
        copyPort.setCreateTime(port.getCreateTime());
        return copyPort;
    }

    @Override
    public String toString() {
        return "ConnectorConfig{" +
               "id=" + this.id +
               ", createTime=" + this.getCreateTime() +
               ", ports=" + this.ports +
               ", enabled=" + this.enabled +
               ", type=" + this.type +
               ", connectorConfigGroup=" + (this.connectorConfigGroup == null ? null : this.connectorConfigGroup.getName()) +
               '}';
    }

    public Set<Port> getPorts() {
        return this.ports;
    }

    public Boolean getEnabled() {
        return this.enabled;
    }

    public ConnectorType getType() {
        return this.type;
    }

    public ConnectorConfigGroup getConnectorConfigGroup() {
        return this.connectorConfigGroup;
    }

    public void setPorts(final Set<Port> ports) {
        this.ports = ports;
    }

    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }

    public void setType(final ConnectorType type) {
        this.type = type;
    }

    public void setConnectorConfigGroup(final ConnectorConfigGroup connectorConfigGroup) {
        this.connectorConfigGroup = connectorConfigGroup;
    }
}
