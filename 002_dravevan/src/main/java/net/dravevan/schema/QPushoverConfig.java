/*
 * Provides typed query paths for the PushoverConfig entity. The enabled flag and the
 * pushoverDeliveryKey string are declared here, while createTime, group and id are taken from a
 * QAbstractNotificationConfig built over the same type, metadata and inits.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

public class QPushoverConfig extends EntityPathBase<PushoverConfig> {

    private static final long serialVersionUID = 61198779L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QPushoverConfig pushoverConfig = new QPushoverConfig("pushoverConfig");

    /**
     * Assigned in the constructor rather than inline because building it needs the inits argument.
     */
    public final QAbstractNotificationConfig _super;

    //inherited
    public final NumberPath<Long> createTime;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final QGroup group;

    //inherited
    public final NumberPath<Long> id;

    public final StringPath pushoverDeliveryKey = createString("pushoverDeliveryKey");

    public QPushoverConfig(String variable) {
        this(PushoverConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPushoverConfig(Path<? extends PushoverConfig> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPushoverConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPushoverConfig(PathMetadata metadata, PathInits inits) {
        this(PushoverConfig.class, metadata, inits);
    }

    /**
     * The inherited fields can be copied only after _super exists. All three are final, so each
     * must be assigned exactly once in this constructor.
     */
    public QPushoverConfig(Class<? extends PushoverConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QAbstractNotificationConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
    }

}
