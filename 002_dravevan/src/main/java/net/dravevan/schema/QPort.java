/*
 * Provides typed query paths for the Port entity: an integer port number and a set of
 * ConnectorConfig paths, plus id and createTime from a QAbstractEntity rooted here. Port has no
 * single-valued references, so its constructors pass straight to EntityPathBase without any
 * PathInits.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;

public class QPort extends EntityPathBase<Port> {

    private static final long serialVersionUID = 2027089964L;

    /**
     * Named port1 because the instance field port already uses that name, and Java does not allow
     * two fields with the same name in one class.
     */
    public static final QPort port1 = new QPort("port1");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    /**
     * Collection path; the element path used for conditions through any() is created when first
     * needed, with two levels of direct inits.
     */
    public final SetPath<ConnectorConfig, QConnectorConfig> connectorConfigs = this.<ConnectorConfig, QConnectorConfig>createSet("connectorConfigs", ConnectorConfig.class, QConnectorConfig.class, PathInits.DIRECT2);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Integer> port = createNumber("port", Integer.class);

    public QPort(String variable) {
        super(Port.class, PathMetadataFactory.forVariable(variable));
    }

    public QPort(Path<? extends Port> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPort(PathMetadata metadata) {
        super(Port.class, metadata);
    }

}
