/*
 * Querydsl query type for AbstractNotificationConfig, which declares no properties of its own. Its
 * constructor builds a QAbstractConfig over the same type, metadata and inits and re-exposes that
 * object's id, createTime and group paths, so predicates built through either object refer to the
 * same properties.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QAbstractNotificationConfig is a Querydsl query type for AbstractNotificationConfig
 */
@SuppressWarnings("all")
public class QAbstractNotificationConfig extends EntityPathBase<AbstractNotificationConfig> {

    private static final long serialVersionUID = -254248646L;

    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Root instance named after its variable, ready to use directly in queries.
     */
    public static final QAbstractNotificationConfig abstractNotificationConfig = new QAbstractNotificationConfig("abstractNotificationConfig");

    public final QAbstractConfig _super;

    //inherited
    public final NumberPath<Long> createTime;

    //inherited
    public final QGroup group;

    //inherited
    public final NumberPath<Long> id;

    public QAbstractNotificationConfig(String variable) {
        this(AbstractNotificationConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAbstractNotificationConfig(Path<? extends AbstractNotificationConfig> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAbstractNotificationConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAbstractNotificationConfig(PathMetadata metadata, PathInits inits) {
        this(AbstractNotificationConfig.class, metadata, inits);
    }

    public QAbstractNotificationConfig(Class<? extends AbstractNotificationConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // _super must be assigned first because the inherited fields are copied from it; reading
        // it earlier would give null. Passing the same inits means group here is null exactly when
        // it is null on QAbstractConfig.
        this._super = new QAbstractConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
    }

}
