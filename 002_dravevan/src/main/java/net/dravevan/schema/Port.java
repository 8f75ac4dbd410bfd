package net.dravevan.schema;

import com.google.common.collect.Sets;

import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * TCP ports for connector configs.
 */
@Entity
@Getter
@Setter
@NoArgsConstructor
@Table(name = "port")
public class Port extends AbstractEntity {

    private static final long serialVersionUID = 5716663016530516362L;

    /**
     * Bounds of the TCP port range, with 0 excluded. The constructor and setter store any int
     * without checking them.
     */
    public static final int PORT_MIN_VALUE = 1;
    public static final int PORT_MAX_VALUE = 65535;

    /**
     * The port value from range <[Port#PORT_MIN_VALUE], [Port#PORT_MAX_VALUE]>
     *
     * Ports have a many-to-many relation with {@link ConnectorConfig}. Mapping is on the connector config side.
     */
    @Column(nullable = false)
    private Integer port;

    /**
     * Connector configs that can connect on this TCP port.
     */
    @ManyToMany(mappedBy = "ports")
    private Set<ConnectorConfig> connectorConfigs = Sets.newHashSet();

    public Port(int port) {
        this.port = port;
    }

    // ---------------------------------------------
    //  Relation helpers
    // ---------------------------------------------

    public void addConnectorConfig(ConnectorConfig connectorConfig) {
        // Only this side is updated. ConnectorConfig.ports owns the mapping, so the link is
        // written to the database only when the config also holds this port.
        this.connectorConfigs.add(connectorConfig);
    }

    @Override
    public String toString() {
        return "Port{" +
                "id='" + id + '\'' +
                ", createTime='" + createTime + '\'' +
                ", port='" + port + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        // Ports are equal when their numbers match, regardless of id. A HashSet therefore keeps at
        // most one Port per number.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Port port1 = (Port) o;
        return Objects.equals(port, port1.port);
    }

    @Override
    public int hashCode() {
        return port.hashCode();
    }
}
