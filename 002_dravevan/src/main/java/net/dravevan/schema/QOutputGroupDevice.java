/*
 * Lets queries address the OutputGroupDevice entity through typed paths. The string, boolean and
 * enum columns come from the create methods, and id and createTime are borrowed from a
 * QAbstractEntity bound to this same path. The two references, device and pushOutputGroup, are
 * built in the constructor as nested entity paths, and each exists only when the PathInits passed
 * in cover it, so callers may find either one null.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

public class QOutputGroupDevice extends EntityPathBase<OutputGroupDevice> {

    private static final long serialVersionUID = -986370007L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QOutputGroupDevice outputGroupDevice = new QOutputGroupDevice("outputGroupDevice");

    /**
     * Created from this, so its paths are rooted at this entity's alias. It is declared before
     * createTime and id because field initializers run in textual order, and those fields read
     * from it.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final StringPath address = createString("address");

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final StringPath description = createString("description");

    public final QDevice device;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final BooleanPath managed = createBoolean("managed");

    public final StringPath model = createString("model");

    public final QPushOutputGroup pushOutputGroup;

    public final EnumPath<DeviceType> type = createEnum("type", DeviceType.class);

    public final EnumPath<DeviceVendor> vendor = createEnum("vendor", DeviceVendor.class);

    public final StringPath zoneNumber = createString("zoneNumber");

    public QOutputGroupDevice(String variable) {
        this(OutputGroupDevice.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QOutputGroupDevice(Path<? extends OutputGroupDevice> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QOutputGroupDevice(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QOutputGroupDevice(PathMetadata metadata, PathInits inits) {
        this(OutputGroupDevice.class, metadata, inits);
    }

    public QOutputGroupDevice(Class<? extends OutputGroupDevice> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Each reference receives inits.get for its own property, so each level gets narrower
        // inits. From the static root with DIRECT2, pushOutputGroup gets DIRECT, so
        // pushOutputGroup.pushPreset is built, while that preset's own pushAdvancedSettings and
        // schedule are null.
        this.device = inits.isInitialized("device") ? new QDevice(forProperty("device"), inits.get("device")) : null;
        this.pushOutputGroup = inits.isInitialized("pushOutputGroup") ? new QPushOutputGroup(forProperty("pushOutputGroup"), inits.get("pushOutputGroup")) : null;
    }

}
