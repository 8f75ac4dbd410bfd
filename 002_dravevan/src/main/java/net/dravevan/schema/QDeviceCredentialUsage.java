/*
 * Querydsl query type for DeviceCredentialUsage, which links a credential to a device and a
 * connector config through three nested entity paths. Every constructor funnels into the
 * three-argument one. That constructor calls the base constructor first and then builds each
 * nested path only if the PathInits passed in marks its property as initialised. Otherwise the
 * field stays null, and dereferencing it throws NullPointerException.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QDeviceCredentialUsage is a Querydsl query type for DeviceCredentialUsage
 */
public class QDeviceCredentialUsage extends EntityPathBase<DeviceCredentialUsage> {

    private static final long serialVersionUID = 1618688521L;

    /**
     * DIRECT2 initialises two levels: from the default root, deviceCredentialUsage.device is built
     * and so are device's own entity paths, but paths one level below those are null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QDeviceCredentialUsage deviceCredentialUsage = new QDeviceCredentialUsage("deviceCredentialUsage");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final QConnectorConfig connectorConfig;

    public final NumberPath<Long> createTime = _super.createTime;

    public final QDevice device;

    public final QDeviceCredential deviceCredential;

    public final NumberPath<Long> id = _super.id;

    public QDeviceCredentialUsage(String variable) {
        this(DeviceCredentialUsage.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDeviceCredentialUsage(Path<? extends DeviceCredentialUsage> path) {
        // PathInits.getFor picks the init set from where the given metadata sits, rather than
        // always applying INITS.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceCredentialUsage(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceCredentialUsage(PathMetadata metadata, PathInits inits) {
        this(DeviceCredentialUsage.class, metadata, inits);
    }

    public QDeviceCredentialUsage(Class<? extends DeviceCredentialUsage> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.connectorConfig = inits.isInitialized("connectorConfig") ? new QConnectorConfig(forProperty("connectorConfig"), inits.get("connectorConfig")) : null;
        this.device = inits.isInitialized("device") ? new QDevice(forProperty("device"), inits.get("device")) : null;
        // Built without inits, as QDeviceCredential exposes no nested entity paths.
        this.deviceCredential = inits.isInitialized("deviceCredential") ? new QDeviceCredential(forProperty("deviceCredential")) : null;
    }

}
