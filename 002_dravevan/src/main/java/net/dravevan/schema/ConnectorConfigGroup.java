/*
 * Maps a connector_config_group row: a name, a description, an optional tag and the connector
 * configs that point back to it through their group column. addConnector is the checked entry
 * point: it rejects HTTP and HTTPS, rejects a second connector of a type already present, and then
 * sets the back reference on the config. The constructors, the builder and setConnectorConfigs
 * assign the set directly, with none of these checks. Before an update, validate requires SSH and
 * TELNET connectors to number exactly two and keeps the reserved default name free of a tag.
 */
package net.dravevan.schema;

import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PreUpdate;
import javax.persistence.Table;

import org.hibernate.Hibernate;

import software.pritanor.core_api.shared.ConnectorType;

/**
 * Entity class representation for table <b> connector_config_group </b>
 */
@Entity
@Table(name = "connector_config_group")
public class ConnectorConfigGroup extends AbstractEntity {

    private static final long serialVersionUID = 7564194996122632992L;

    public static final int NAME_MAX_LENGTH = 255;
    public static final int DESCRIPTION_MAX_LENGTH = 255;

    /**
     * Default name representing the global connector configuration.
     */
    public static final String DEFAULT_NAME = "dravevan";

    @Column(nullable = false)
    private String name;

    @Column
    private String description;

    @OneToOne
    private Tag tag;

    @OneToMany(mappedBy = "connectorConfigGroup", fetch = FetchType.EAGER)
    private Set<ConnectorConfig> connectorConfigs = new HashSet<>();

    /**
     * HTTP and HTTPS throw rather than return null. Any other type returns the config of that
     * type, or null when the group has none; when configs were added only through addConnector, at
     * most one can match.
     */
    public ConnectorConfig getConnectorConfig(ConnectorType type) {
        if (type == ConnectorType.HTTP || type == ConnectorType.HTTPS){
            throw new IllegalArgumentException("Connector type " + type + " not supported yet.");
        }

        return this.connectorConfigs.stream()
                .filter(c -> c.getType() == type)
                .findAny()
                .orElse(null);
    }

    /**
     * Also true for an empty group, since noneMatch finds nothing to reject.
     */
    public boolean hasAllConnectorsDisabled() {
        return this.connectorConfigs.stream().noneMatch(ConnectorConfig::getEnabled);
    }

    /**
     * Configs are added one at a time, so if one fails validation, those before it stay added and
     * those after it are skipped.
     */
    public void addAll(Collection<ConnectorConfig> connectorConfigCollection) {
        connectorConfigCollection.forEach(this::addConnector);
    }

    public void addConnector(ConnectorConfig connectorConfig) {
        validateConnector(connectorConfig);

        // The config's own field is also set because the group column is written from that field,
        // the mapped side, not from this set.
        this.connectorConfigs.add(connectorConfig);
        connectorConfig.setConnectorConfigGroup(this);
    }

    private void validateConnector(ConnectorConfig connectorConfig) {
        final ConnectorType type = connectorConfig.getType();

        if (ConnectorType.HTTP == type || ConnectorType.HTTPS == type) {
            throw new IllegalArgumentException("HTTP / HTTPs are not allowed to be stored yet.");
        }

        // Compares by type only, so a second config of a type already present is refused even if
        // everything else about it differs.
        this.connectorConfigs.stream()
                .filter(c -> c.getType() == type)
                .findAny()
                .ifPresent(c -> {
                    throw new IllegalArgumentException(String.format("This connector group already contains connector with type '%s'", type));
                });
    }

    @PreUpdate
    void validate() {
        // SSH and TELNET are counted together and other types are ignored. For example, one SSH
        // and one TELNET give 2 and pass, while a group holding only SSH gives 1 and throws. This
        // callback runs only before updates, so a first insert is not checked here.
        final long convenientConnectorCount = this.connectorConfigs.stream()
                .filter(c -> c.getType() == ConnectorType.SSH || c.getType() == ConnectorType.TELNET)
                .count();

        if (convenientConnectorCount != 2) {
            throw new IllegalStateException("Connector group must have exactly 2 connectors." +
                    "One of SSH type and other one must be TELNET type.");
        }

        // The reserved-name check ignores case, so "Dravevan" is also reserved and must not carry a
        // tag.
        if (DEFAULT_NAME.equalsIgnoreCase(this.name) && Objects.nonNull(this.tag)) {
            throw new IllegalStateException(
                    String.format("Connector group with name '%s' is reserved for default/global config, therefore must not have Tag configured '%s'",
                                  this.name,
                                  this.tag)
            );
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder()
                .append("ConnectorConfigGroup{")
                .append("name='")
                .append(this.name).append('\'')
                .append(", description='")
                .append(this.description).append('\'');

        // Hibernate.isInitialized keeps toString from loading an uninitialized proxy, so logging
        // the group does not trigger a query.
        if (Objects.nonNull(this.tag) && Hibernate.isInitialized(this.tag)) {
            sb.append(", tag=").append(this.tag.getName());
        }
        if (Objects.nonNull(this.connectorConfigs) && Hibernate.isInitialized(this.getConnectorConfigs())) {
            sb.append(", connectorConfigs=").append(this.connectorConfigs);
        }

        sb.append('}');

        return sb.toString();
    }

    /**
     * The builder leaves connectorConfigs null when it is never set, unlike the no-arg
     * constructor, which starts with an empty set.
     */
    public static ConnectorConfigGroupBuilder builder() {
        return new ConnectorConfigGroupBuilder();
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public Tag getTag() {
        return this.tag;
    }

    public Set<ConnectorConfig> getConnectorConfigs() {
        return this.connectorConfigs;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setTag(final Tag tag) {
        this.tag = tag;
    }

    /**
     * Replaces the whole set without validation and without setting each config's group.
     */
    public void setConnectorConfigs(final Set<ConnectorConfig> connectorConfigs) {
        this.connectorConfigs = connectorConfigs;
    }

    public ConnectorConfigGroup() {
    }

    public ConnectorConfigGroup(final String name, final String description, final Tag tag, final Set<ConnectorConfig> connectorConfigs) {
        this.name = name;
        this.description = description;
        this.tag = tag;
        this.connectorConfigs = connectorConfigs;
    }

    public static class ConnectorConfigGroupBuilder {
        private String name;
        private String description;
        private Tag tag;
        private Set<ConnectorConfig> connectorConfigs;

        ConnectorConfigGroupBuilder() {
        }

        public ConnectorConfigGroupBuilder name(final String name) {
            this.name = name;
            return this;
        }

        public ConnectorConfigGroupBuilder description(final String description) {
            this.description = description;
            return this;
        }

        public ConnectorConfigGroupBuilder tag(final Tag tag) {
            this.tag = tag;
            return this;
        }

        public ConnectorConfigGroupBuilder connectorConfigs(final Set<ConnectorConfig> connectorConfigs) {
            this.connectorConfigs = connectorConfigs;
            return this;
        }

        public ConnectorConfigGroup build() {
            return new ConnectorConfigGroup(this.name, this.description, this.tag, this.connectorConfigs);
        }

        @Override
        public String toString() {
            return "ConnectorConfigGroup.ConnectorConfigGroupBuilder(name=" + this.name + ", description=" + this.description + ", tag=" + this.tag + ", connectorConfigs=" + this.connectorConfigs + ")";
        }
    }
}
