/*
 * Querydsl query type for SyncPreset. It has simple paths for the scalar fields, a set path for
 * syncRules, and typed child query objects for the four linked entities. Every constructor funnels
 * into the three-argument one, which decides from PathInits which child paths exist. With the
 * default DIRECT2 inits, syncPreset.schedule and the other children are built, and paths one level
 * below them work too. A child that is not initialized stays null, and dereferencing it throws
 * NullPointerException.
 */
package net.dravevan.schema.sync;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;

import net.dravevan.schema.ImporterType;
import net.dravevan.schema.QAbstractEntity;
import net.dravevan.schema.QSchedule;

/**
 * QSyncPreset is a Querydsl query type for SyncPreset
 */
@SuppressWarnings("serial")
public class QSyncPreset extends EntityPathBase<SyncPreset> {

    private static final long serialVersionUID = -1672146366L;

    /**
     * DIRECT2 initializes direct properties and their direct properties, which is two levels of
     * entity paths.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default root alias "syncPreset" for queries.
     */
    public static final QSyncPreset syncPreset = new QSyncPreset("syncPreset");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    /**
     * Final but assigned in the constructor, and null when inits exclude it.
     */
    public final QNmsAdvancedSettings advancedSettings;

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final QNmsConnectionDetails connectionDetails;

    public final QNmsCredentials credentials;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final EnumPath<ImporterType> importerType = createEnum("importerType", ImporterType.class);

    public final NumberPath<Long> lastSyncTime = createNumber("lastSyncTime", Long.class);

    public final QSchedule schedule;

    /**
     * A collection path over SyncRule, created with its own DIRECT2 inits, so any() gives a
     * QSyncRule with toZone ready.
     */
    public final SetPath<SyncRule, QSyncRule> syncRules = this.<SyncRule, QSyncRule>createSet("syncRules", SyncRule.class, QSyncRule.class, PathInits.DIRECT2);

    public final BooleanPath trackDefaultSchedule = createBoolean("trackDefaultSchedule");

    /**
     * Path to the optimistic lock counter, mapped to the opt_lock column in the entity.
     */
    public final NumberPath<Integer> version = createNumber("version", Integer.class);

    public QSyncPreset(String variable) {
        this(SyncPreset.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSyncPreset(Path<? extends SyncPreset> path) {
        // PathInits.getFor derives the inits for a path reached from a parent, so depth is counted
        // from the true root.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSyncPreset(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSyncPreset(PathMetadata metadata, PathInits inits) {
        this(SyncPreset.class, metadata, inits);
    }

    /**
     * All other constructors end here. super must run first because forProperty needs this path's
     * metadata.
     */
    public QSyncPreset(Class<? extends SyncPreset> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Each child is built with forProperty so its paths nest under this alias. The name string
        // must match the entity field.
        this.advancedSettings = inits.isInitialized("advancedSettings") ? new QNmsAdvancedSettings(forProperty("advancedSettings")) : null;
        this.connectionDetails = inits.isInitialized("connectionDetails") ? new QNmsConnectionDetails(forProperty("connectionDetails")) : null;
        this.credentials = inits.isInitialized("credentials") ? new QNmsCredentials(forProperty("credentials")) : null;
        // Only schedule receives nested inits, which lets QSchedule set up its own entity children
        // to the depth allowed.
        this.schedule = inits.isInitialized("schedule") ? new QSchedule(forProperty("schedule"), inits.get("schedule")) : null;
    }

}
