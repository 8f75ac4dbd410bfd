/*
 * Query type for ConnectorConfigGroup, with name and description strings, a set of member
 * ConnectorConfig entries and a single tag association. Its id and createTime come from a
 * QAbstractEntity built over this instance. The main constructor builds tag only when the inits
 * include it and hands on the tag's nested inits, and every other constructor reduces to that one.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QConnectorConfigGroup is a Querydsl query type for ConnectorConfigGroup
 */
public class QConnectorConfigGroup extends EntityPathBase<ConnectorConfigGroup> {

    private static final long serialVersionUID = 1251856251L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QConnectorConfigGroup connectorConfigGroup = new QConnectorConfigGroup("connectorConfigGroup");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    /**
     * Each element is a QConnectorConfig whose connectorConfigGroup points back to a group, so
     * queries can go from group to config and back; PathInits.DIRECT2 caps how deep element paths
     * go.
     */
    public final SetPath<ConnectorConfig, QConnectorConfig> connectorConfigs = this.<ConnectorConfig, QConnectorConfig>createSet("connectorConfigs", ConnectorConfig.class, QConnectorConfig.class, PathInits.DIRECT2);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final StringPath description = createString("description");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath name = createString("name");

    public final QTag tag;

    public QConnectorConfigGroup(String variable) {
        this(ConnectorConfigGroup.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QConnectorConfigGroup(Path<? extends ConnectorConfigGroup> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QConnectorConfigGroup(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QConnectorConfigGroup(PathMetadata metadata, PathInits inits) {
        this(ConnectorConfigGroup.class, metadata, inits);
    }

    public QConnectorConfigGroup(Class<? extends ConnectorConfigGroup> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // For the root connectorConfigGroup built from INITS, tag is built with one more level of
        // inits; through a nested path with fewer inits it can be null.
        this.tag = inits.isInitialized("tag") ? new QTag(forProperty("tag"), inits.get("tag")) : null;
    }

}
