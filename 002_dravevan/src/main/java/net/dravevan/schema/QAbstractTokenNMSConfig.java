/*
 * Query type for AbstractTokenNMSConfig, stacked on QAbstractScheduledNmsImporterConfig, which is
 * in turn stacked on QAbstractConfig. The main constructor builds that parent on the same type,
 * metadata and inits, then copies five paths from it: createTime, group, id, schedule and
 * trackDefaultSchedule. Those fields are therefore the same objects as in the parent chain, and
 * only token is created at this level. The other constructors all delegate to the main one.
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
 * QAbstractTokenNMSConfig is a Querydsl query type for AbstractTokenNMSConfig
 */
public class QAbstractTokenNMSConfig extends EntityPathBase<AbstractTokenNMSConfig> {

    private static final long serialVersionUID = -1427300182L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QAbstractTokenNMSConfig abstractTokenNMSConfig = new QAbstractTokenNMSConfig("abstractTokenNMSConfig");

    /**
     * Parent query type; every inherited field below is copied from it, so it has to be assigned
     * first in the constructor.
     */
    public final QAbstractScheduledNmsImporterConfig _super;

    // inherited
    public final NumberPath<Long> createTime;

    // inherited
    public final QGroup group;

    // inherited
    public final NumberPath<Long> id;

    // inherited
    public final QSchedule schedule;

    /**
     * Column path for the token string, the one property this level adds.
     */
    public final StringPath token = createString("token");

    // inherited
    public final BooleanPath trackDefaultSchedule;

    public QAbstractTokenNMSConfig(String variable) {
        this(AbstractTokenNMSConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAbstractTokenNMSConfig(Path<? extends AbstractTokenNMSConfig> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAbstractTokenNMSConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAbstractTokenNMSConfig(PathMetadata metadata, PathInits inits) {
        this(AbstractTokenNMSConfig.class, metadata, inits);
    }

    /**
     * Passing type on instead of AbstractTokenNMSConfig.class keeps a subclass's type when a
     * subclass path is supplied.
     */
    public QAbstractTokenNMSConfig(Class<? extends AbstractTokenNMSConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QAbstractScheduledNmsImporterConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
        // Copied as is, so it is null whenever the parent skipped schedule because the inits did
        // not cover it.
        this.schedule = _super.schedule;
        this.trackDefaultSchedule = _super.trackDefaultSchedule;
    }

}
