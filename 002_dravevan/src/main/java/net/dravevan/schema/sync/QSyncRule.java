/*
 * Querydsl query type for SyncRule. It provides a string set path for syncFrom, a QZone child for
 * toZone, and id and createTime from a QAbstractEntity sharing this root. Constructors chain to
 * the three-argument form, which builds toZone only when PathInits allows it. QSyncPreset reaches
 * this type through its syncRules set path.
 */
package net.dravevan.schema.sync;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

import net.dravevan.schema.QAbstractEntity;
import net.dravevan.schema.QZone;

/**
 * QSyncRule is a Querydsl query type for SyncRule
 */
@SuppressWarnings("serial")
public class QSyncRule extends EntityPathBase<SyncRule> {

    private static final long serialVersionUID = -1695530209L;

    /**
     * DIRECT2 means toZone and its direct properties get paths by default.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default alias "syncRule" for queries rooted here.
     */
    public static final QSyncRule syncRule = new QSyncRule("syncRule");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * A set of plain strings, so each element path is a StringPath with no deeper navigation.
     */
    public final SetPath<String, StringPath> syncFrom = this.<String, StringPath>createSet("syncFrom", String.class, StringPath.class, PathInits.DIRECT2);

    /**
     * Stays null if inits leave toZone out, and navigating through it then throws.
     */
    public final QZone toZone;

    public QSyncRule(String variable) {
        this(SyncRule.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSyncRule(Path<? extends SyncRule> path) {
        // Inits come from the parent path, so the depth limit applies to the whole chain.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSyncRule(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSyncRule(PathMetadata metadata, PathInits inits) {
        this(SyncRule.class, metadata, inits);
    }

    public QSyncRule(Class<? extends SyncRule> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // QZone receives the nested inits for toZone so its own children follow the same depth
        // rule.
        this.toZone = inits.isInitialized("toZone") ? new QZone(forProperty("toZone"), inits.get("toZone")) : null;
    }

}
