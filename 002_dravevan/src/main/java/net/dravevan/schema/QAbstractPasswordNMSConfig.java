/*
 * Querydsl query type for AbstractPasswordNMSConfig, adding username and password string paths on
 * top of the scheduled importer paths. The inherited id, createTime, group, schedule and
 * trackDefaultSchedule are taken from a QAbstractScheduledNmsImporterConfig built over the same
 * type, metadata and inits, so both objects describe the same properties. A query such as
 * abstractPasswordNMSConfig.username.eq(value) becomes a condition on the username property.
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
 * QAbstractPasswordNMSConfig is a Querydsl query type for AbstractPasswordNMSConfig
 */
@SuppressWarnings("all")
public class QAbstractPasswordNMSConfig extends EntityPathBase<AbstractPasswordNMSConfig> {

    private static final long serialVersionUID = 1391920078L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QAbstractPasswordNMSConfig abstractPasswordNMSConfig = new QAbstractPasswordNMSConfig("abstractPasswordNMSConfig");

    public final QAbstractScheduledNmsImporterConfig _super;

    //inherited
    public final NumberPath<Long> createTime;

    //inherited
    public final QGroup group;

    //inherited
    public final NumberPath<Long> id;

    //inherited
    public final QSchedule schedule;

    /**
     * The type's own paths are made by createString with the property name; as field initializers
     * they run after super(...) returns and before the rest of the constructor body.
     */
    public final StringPath password = createString("password");

    //inherited
    public final BooleanPath trackDefaultSchedule;

    public final StringPath username = createString("username");

    public QAbstractPasswordNMSConfig(String variable) {
        this(AbstractPasswordNMSConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAbstractPasswordNMSConfig(Path<? extends AbstractPasswordNMSConfig> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAbstractPasswordNMSConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAbstractPasswordNMSConfig(PathMetadata metadata, PathInits inits) {
        this(AbstractPasswordNMSConfig.class, metadata, inits);
    }

    public QAbstractPasswordNMSConfig(Class<? extends AbstractPasswordNMSConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Assigned first because the five inherited fields below are read from it; they are the
        // parent type's own path objects, not new ones.
        this._super = new QAbstractScheduledNmsImporterConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
        this.schedule = _super.schedule;
        this.trackDefaultSchedule = _super.trackDefaultSchedule;
    }

}
