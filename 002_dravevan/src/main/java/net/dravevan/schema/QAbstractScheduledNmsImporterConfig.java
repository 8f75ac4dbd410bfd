/*
 * Query type that lets Querydsl queries refer to AbstractScheduledNmsImporterConfig properties
 * through typed paths. Every constructor ends in the type, metadata and inits constructor. That
 * constructor builds a QAbstractConfig on the same metadata and copies its createTime, group and
 * id paths, so those paths resolve against the same query variable. The schedule association is
 * built only when the inits allow it and stays null otherwise, while trackDefaultSchedule is a
 * plain boolean column path.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QAbstractScheduledNmsImporterConfig is a Querydsl query type for AbstractScheduledNmsImporterConfig
 */
public class QAbstractScheduledNmsImporterConfig extends EntityPathBase<AbstractScheduledNmsImporterConfig> {

    private static final long serialVersionUID = 1513346984L;

    /**
     * Depth of association paths built for a root instance: direct associations and their own
     * direct associations, nothing deeper.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Shared root instance whose query variable is the name given here; a query that needs the
     * entity twice, such as a self-join, needs a second instance built with another variable name.
     */
    public static final QAbstractScheduledNmsImporterConfig abstractScheduledNmsImporterConfig = new QAbstractScheduledNmsImporterConfig("abstractScheduledNmsImporterConfig");

    /**
     * Set in the constructor rather than at declaration because it needs the caller's type,
     * metadata and inits, and it must be assigned before the inherited fields that are copied from
     * it.
     */
    public final QAbstractConfig _super;

    // inherited
    public final NumberPath<Long> createTime;

    // inherited
    public final QGroup group;

    // inherited
    public final NumberPath<Long> id;

    public final QSchedule schedule;

    public final BooleanPath trackDefaultSchedule = createBoolean("trackDefaultSchedule");

    public QAbstractScheduledNmsImporterConfig(String variable) {
        this(AbstractScheduledNmsImporterConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAbstractScheduledNmsImporterConfig(Path<? extends AbstractScheduledNmsImporterConfig> path) {
        // PathInits.getFor keeps INITS only when the given path is a root; for a path reached
        // through a parent property it returns shallower inits, so schedule may come out null.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAbstractScheduledNmsImporterConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAbstractScheduledNmsImporterConfig(PathMetadata metadata, PathInits inits) {
        this(AbstractScheduledNmsImporterConfig.class, metadata, inits);
    }

    public QAbstractScheduledNmsImporterConfig(Class<? extends AbstractScheduledNmsImporterConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QAbstractConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
        // Null unless the inits name schedule; the nested inits handed on limit how deep QSchedule
        // builds its own associations, so callers must null-check it or use a root built with
        // enough depth.
        this.schedule = inits.isInitialized("schedule") ? new QSchedule(forProperty("schedule"), inits.get("schedule")) : null;
    }

}
