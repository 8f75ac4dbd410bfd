/*
 * Typed paths for ScanAddressResult: the address, reverse DNS name, present count, ping, SSH and
 * telnet availability flags, and a reference to its ScanPreset. The inherited createTime and id
 * come from a QAbstractEntity over this path. Every constructor ends in the three-argument one,
 * which decides from PathInits whether the scanPreset path exists.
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
 * QScanAddressResult is a Querydsl query type for ScanAddressResult
 */
public class QScanAddressResult extends EntityPathBase<ScanAddressResult> {

    private static final long serialVersionUID = -923935767L;

    /**
     * Declared before the static root that reads it in its constructor, since static fields
     * initialise in text order.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QScanAddressResult scanAddressResult = new QScanAddressResult("scanAddressResult");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final StringPath address = createString("address");

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final BooleanPath pingAvailable = createBoolean("pingAvailable");

    public final NumberPath<Integer> present = createNumber("present", Integer.class);

    public final StringPath reverseDns = createString("reverseDns");

    public final QScanPreset scanPreset;

    public final BooleanPath sshAvailable = createBoolean("sshAvailable");

    public final BooleanPath telnetAvailable = createBoolean("telnetAvailable");

    public QScanAddressResult(String variable) {
        this(ScanAddressResult.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QScanAddressResult(Path<? extends ScanAddressResult> path) {
        // getFor returns INITS only for root metadata. A path nested elsewhere gets a smaller
        // setting and may leave scanPreset null.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QScanAddressResult(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QScanAddressResult(PathMetadata metadata, PathInits inits) {
        this(ScanAddressResult.class, metadata, inits);
    }

    public QScanAddressResult(Class<? extends ScanAddressResult> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // scanPreset is null unless inits covers it. From the DIRECT2 root it is built and
        // receives inits.get("scanPreset"), one level shallower, so
        // scanAddressResult.scanPreset.schedule exists, while deeper paths fall to QScanPreset's
        // defaults.
        this.scanPreset = inits.isInitialized("scanPreset") ? new QScanPreset(forProperty("scanPreset"), inits.get("scanPreset")) : null;
    }

}
