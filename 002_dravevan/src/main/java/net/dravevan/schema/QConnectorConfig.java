/*
 * Query type for ConnectorConfig, with an enabled flag, a connector type enum, a set of ports and
 * the connectorConfigGroup association, plus id and createTime from a QAbstractEntity over this
 * instance. The main constructor builds the group path only when the inits cover it and passes
 * nested inits on. QConnectorConfigGroup holds a set of these configs, so the two types refer to
 * each other.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;

import software.pritanor.core_api.shared.ConnectorType;

/**
 * QConnectorConfig is a Querydsl query type for ConnectorConfig
 */
public class QConnectorConfig extends EntityPathBase<ConnectorConfig> {

    private static final long serialVersionUID = 211154276L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QConnectorConfig connectorConfig = new QConnectorConfig("connectorConfig");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final QConnectorConfigGroup connectorConfigGroup;

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Collection path over Port whose elements are reached in queries through any() or a join;
     * PathInits.DIRECT2 sets how deep each element path builds its associations.
     */
    public final SetPath<Port, QPort> ports = this.<Port, QPort>createSet("ports", Port.class, QPort.class, PathInits.DIRECT2);

    /**
     * Enum column path typed by ConnectorType, so comparisons accept only that enum's constants.
     */
    public final EnumPath<ConnectorType> type = createEnum("type", ConnectorType.class);

    public QConnectorConfig(String variable) {
        this(ConnectorConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QConnectorConfig(Path<? extends ConnectorConfig> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QConnectorConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QConnectorConfig(PathMetadata metadata, PathInits inits) {
        this(ConnectorConfig.class, metadata, inits);
    }

    public QConnectorConfig(Class<? extends ConnectorConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // From the root connectorConfig with INITS, two levels are available: the group here, then
        // the group's tag, while the tag's own associations stay null.
        this.connectorConfigGroup = inits.isInitialized("connectorConfigGroup") ? new QConnectorConfigGroup(forProperty("connectorConfigGroup"), inits.get("connectorConfigGroup")) : null;
    }

}
