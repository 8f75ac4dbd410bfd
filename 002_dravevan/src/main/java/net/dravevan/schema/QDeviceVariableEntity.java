/*
 * Querydsl query type for DeviceVariableEntity, a key/value pair tied to a device. It maps both a
 * nested device path and a separate numeric deviceID path. A query can therefore filter on the raw
 * id without joining, or navigate into device when the inits allow it. All constructors end in the
 * three-argument one, which builds device only if the given PathInits marks it initialised.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QDeviceVariableEntity is a Querydsl query type for DeviceVariableEntity
 */
public class QDeviceVariableEntity extends EntityPathBase<DeviceVariableEntity> {

    private static final long serialVersionUID = 1456050976L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QDeviceVariableEntity deviceVariableEntity = new QDeviceVariableEntity("deviceVariableEntity");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final NumberPath<Long> createTime = _super.createTime;

    public final QDevice device;

    /**
     * Numeric path on its own property name, independent of the device path, so comparing it needs
     * no join.
     */
    public final NumberPath<Long> deviceID = createNumber("deviceID", Long.class);

    public final NumberPath<Long> id = _super.id;

    public final StringPath key = createString("key");

    public final StringPath value = createString("value");

    public QDeviceVariableEntity(String variable) {
        this(DeviceVariableEntity.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDeviceVariableEntity(Path<? extends DeviceVariableEntity> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceVariableEntity(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceVariableEntity(PathMetadata metadata, PathInits inits) {
        this(DeviceVariableEntity.class, metadata, inits);
    }

    public QDeviceVariableEntity(Class<? extends DeviceVariableEntity> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Left null when inits exclude device; for the default root built with DIRECT2 it is
        // always present.
        this.device = inits.isInitialized("device") ? new QDevice(forProperty("device"), inits.get("device")) : null;
    }

}
