/*
 * Typed paths for SlackConfig: appToken, channelID and enabled, plus createTime, group and id
 * taken from a QAbstractNotificationConfig built over the same type, metadata and inits. None of
 * its own fields need PathInits, but the inits are kept and forwarded to that parent query type.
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

/**
 * QSlackConfig is a Querydsl query type for SlackConfig
 */
public class QSlackConfig extends EntityPathBase<SlackConfig> {

    private static final long serialVersionUID = 65299687L;

    /**
     * Read by the static slackConfig's constructor, so it has to be declared above it.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSlackConfig slackConfig = new QSlackConfig("slackConfig");

    public final QAbstractNotificationConfig _super;

    public final StringPath appToken = createString("appToken");

    public final StringPath channelID = createString("channelID");

    //inherited
    public final NumberPath<Long> createTime;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final QGroup group;

    //inherited
    public final NumberPath<Long> id;

    public QSlackConfig(String variable) {
        this(SlackConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSlackConfig(Path<? extends SlackConfig> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSlackConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSlackConfig(PathMetadata metadata, PathInits inits) {
        this(SlackConfig.class, metadata, inits);
    }

    public QSlackConfig(Class<? extends SlackConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Shares this path's metadata, so slackConfig.group and _super.group are one expression.
        // The three assignments below depend on it being set first.
        this._super = new QAbstractNotificationConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
    }

}
