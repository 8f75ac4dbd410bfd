/*
 * Typed paths for ScanPreset: name, description, subnetsAsString, the last scan timestamp and
 * flags, a schedule reference and the set of its ScanAddressResult rows. createTime, group and id
 * are taken from a QAbstractConfig that the constructor builds over the same metadata and inits.
 * schedule is the one reference whose existence the constructor decides from PathInits.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QScanPreset is a Querydsl query type for ScanPreset
 */
public class QScanPreset extends EntityPathBase<ScanPreset> {

    private static final long serialVersionUID = 1471721255L;

    /**
     * Declared before the static root so the root's constructor sees it set. Static fields
     * initialise in text order.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QScanPreset scanPreset = new QScanPreset("scanPreset");

    public final QAbstractConfig _super;

    public final BooleanPath addDiscoveredDevices = createBoolean("addDiscoveredDevices");

    //inherited
    public final NumberPath<Long> createTime;

    public final StringPath description = createString("description");

    //inherited
    public final QGroup group;

    //inherited
    public final NumberPath<Long> id;

    public final NumberPath<Long> lastScanTimestamp = createNumber("lastScanTimestamp", Long.class);

    public final StringPath name = createString("name");

    /**
     * Element paths for this set are made with PathInits.DIRECT2, so an element's own scanPreset
     * reference is initialised when one is created for a join or any().
     */
    public final SetPath<ScanAddressResult, QScanAddressResult> scanAddressResults = this.<ScanAddressResult, QScanAddressResult>createSet("scanAddressResults", ScanAddressResult.class, QScanAddressResult.class, PathInits.DIRECT2);

    public final QSchedule schedule;

    public final StringPath subnetsAsString = createString("subnetsAsString");

    public final BooleanPath trackDefaultSchedule = createBoolean("trackDefaultSchedule");

    public QScanPreset(String variable) {
        this(ScanPreset.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QScanPreset(Path<? extends ScanPreset> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QScanPreset(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QScanPreset(PathMetadata metadata, PathInits inits) {
        this(ScanPreset.class, metadata, inits);
    }

    public QScanPreset(Class<? extends ScanPreset> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Created in the constructor because QAbstractConfig takes the inits argument. The
        // inherited assignments that follow read from it, so it must come first.
        this._super = new QAbstractConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
        // Only built when inits covers schedule. The DIRECT2 root builds it and passes the
        // shallower inits.get("schedule") on, while a QScanPreset made with DEFAULT inits leaves
        // schedule null, so schedule.id on it throws NullPointerException.
        this.schedule = inits.isInitialized("schedule") ? new QSchedule(forProperty("schedule"), inits.get("schedule")) : null;
    }

}
