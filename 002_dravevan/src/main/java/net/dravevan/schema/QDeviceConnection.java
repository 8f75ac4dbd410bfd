/*
 * Query type for DeviceConnection, which ties a device to a connector config and a port. It also
 * carries a credential, a configure password and an enable password, each password with its own
 * CliModeChangeAuthMethod enum path, and the owning group. Its id and createTime come from a
 * QAbstractEntity over this instance. The main constructor builds each of its seven associations
 * only when the inits include it. QDevice holds a list of these, so device.deviceConnections and
 * deviceConnection.device lead into each other to the depth the inits allow.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

import software.pritanor.core_api.shared.CliModeChangeAuthMethod;

/**
 * QDeviceConnection is a Querydsl query type for DeviceConnection
 */
public class QDeviceConnection extends EntityPathBase<DeviceConnection> {

    private static final long serialVersionUID = -715049729L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QDeviceConnection deviceConnection = new QDeviceConnection("deviceConnection");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    /**
     * Enum paths like this one are created at declaration and are never null, whereas the
     * configurePassword association next to it can be null when the inits leave it out.
     */
    public final EnumPath<CliModeChangeAuthMethod> configureModeChangeAuthMethod = createEnum("configureModeChangeAuthMethod", CliModeChangeAuthMethod.class);

    public final QCliModeChangePassword configurePassword;

    public final QConnectorConfig connectorConfig;

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final QDevice device;

    public final QDeviceCredential deviceCredential;

    public final EnumPath<CliModeChangeAuthMethod> enableModeChangeAuthMethod = createEnum("enableModeChangeAuthMethod", CliModeChangeAuthMethod.class);

    public final QCliModeChangePassword enablePassword;

    public final QGroup group;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final QPort port;

    public QDeviceConnection(String variable) {
        this(DeviceConnection.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDeviceConnection(Path<? extends DeviceConnection> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceConnection(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceConnection(PathMetadata metadata, PathInits inits) {
        this(DeviceConnection.class, metadata, inits);
    }

    /**
     * Each assignment tests its own property name, so inits that name device but not port build
     * one and leave the other null.
     */
    public QDeviceConnection(Class<? extends DeviceConnection> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.configurePassword = inits.isInitialized("configurePassword") ? new QCliModeChangePassword(forProperty("configurePassword")) : null;
        // connectorConfig and device get nested inits, so from the root deviceConnection they
        // build their first-level associations, for example deviceConnection.device.zone; below
        // that, paths are null.
        this.connectorConfig = inits.isInitialized("connectorConfig") ? new QConnectorConfig(forProperty("connectorConfig"), inits.get("connectorConfig")) : null;
        this.device = inits.isInitialized("device") ? new QDevice(forProperty("device"), inits.get("device")) : null;
        this.deviceCredential = inits.isInitialized("deviceCredential") ? new QDeviceCredential(forProperty("deviceCredential")) : null;
        this.enablePassword = inits.isInitialized("enablePassword") ? new QCliModeChangePassword(forProperty("enablePassword")) : null;
        this.group = inits.isInitialized("group") ? new QGroup(forProperty("group")) : null;
        // port, like the two passwords, the credential and group, gets only a property path and no
        // inits from here.
        this.port = inits.isInitialized("port") ? new QPort(forProperty("port")) : null;
    }

}
