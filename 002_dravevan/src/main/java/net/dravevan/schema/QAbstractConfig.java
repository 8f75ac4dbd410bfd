/*
 * Querydsl query type for AbstractConfig: its paths build typed predicates and ordering on config
 * entities, for example QAbstractConfig.abstractConfig.id.eq(5L). The inherited id and createTime
 * come from the QAbstractEntity parent path, while the group path is created only when the path
 * inits allow it.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QAbstractConfig is a Querydsl query type for AbstractConfig
 */
@SuppressWarnings("all")
public class QAbstractConfig extends EntityPathBase<AbstractConfig> {

    private static final long serialVersionUID = 1542405103L;

    /**
     * DIRECT2 is used for the static root instance, so that instance has its group path
     * initialized as well.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QAbstractConfig abstractConfig = new QAbstractConfig("abstractConfig");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final NumberPath<Long> createTime = _super.createTime;

    public final QGroup group;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public QAbstractConfig(String variable) {
        this(AbstractConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAbstractConfig(Path<? extends AbstractConfig> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAbstractConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAbstractConfig(PathMetadata metadata, PathInits inits) {
        this(AbstractConfig.class, metadata, inits);
    }

    public QAbstractConfig(Class<? extends AbstractConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // When the inits exclude group, the field stays null, so navigating into group on such an
        // instance throws NullPointerException.
        this.group = inits.isInitialized("group") ? new QGroup(forProperty("group")) : null;
    }

}
