/*
 * Query type for Device, the widest type here. It has scalar paths for address, model, state,
 * vendor, type, flags and identifiers, and collection paths for backups, connections, credential
 * usages, history jobs, push presets and tags. Seven single associations are set up in the main
 * constructor, and every other constructor funnels into it. The id and createTime paths come from
 * a QAbstractEntity over this instance. Associations the inits don't cover stay null, so code
 * reaching through device.zone or device.owner needs a root instance or enough depth.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.CollectionPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.ListPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

import net.dravevan.DeviceState;

import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * QDevice is a Querydsl query type for Device
 */
public class QDevice extends EntityPathBase<Device> {

    private static final long serialVersionUID = 2060597057L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QDevice device = new QDevice("device");

    /**
     * Declared above createTime and id, which read it during field initialization; its paths share
     * this instance's variable.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final StringPath address = createString("address");

    /**
     * Backups and deviceConnections are list paths, so in queries they also allow indexed access
     * with get(index), which the set paths do not.
     */
    public final ListPath<Backup, QBackup> backups = this.<Backup, QBackup>createList("backups", Backup.class, QBackup.class, PathInits.DIRECT2);

    /**
     * Same query type as boundEnablePassword but a different property, so both can appear in one
     * query as separate property paths.
     */
    public final QCliModeChangePassword boundConfigurePassword;

    public final QDeviceCredential boundDeviceCredential;

    public final QCliModeChangePassword boundEnablePassword;

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    /**
     * Set paths such as this one, pushPresets and tags are created at declaration and are never
     * null, unlike the single associations below.
     */
    public final SetPath<DeviceCredentialUsage, QDeviceCredentialUsage> credentialUsages = this.<DeviceCredentialUsage, QDeviceCredentialUsage>createSet("credentialUsages", DeviceCredentialUsage.class, QDeviceCredentialUsage.class, PathInits.DIRECT2);

    public final StringPath description = createString("description");

    public final ListPath<DeviceConnection, QDeviceConnection> deviceConnections = this.<DeviceConnection, QDeviceConnection>createList("deviceConnections", DeviceConnection.class, QDeviceConnection.class, PathInits.DIRECT2);

    public final EnumPath<DeviceState> deviceState = createEnum("deviceState", DeviceState.class);

    public final QGroup group;

    public final BooleanPath hasConfigureMode = createBoolean("hasConfigureMode");

    public final BooleanPath hasEnableMode = createBoolean("hasEnableMode");

    /**
     * Declared as a plain collection rather than a list or set, so only collection operations such
     * as any(), contains and size apply.
     */
    public final CollectionPath<DeviceHistoryJob, QDeviceHistoryJob> historyJobs = this.<DeviceHistoryJob, QDeviceHistoryJob>createCollection("historyJobs", DeviceHistoryJob.class, QDeviceHistoryJob.class, PathInits.DIRECT2);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final EnumPath<DeviceJobStatus> lastJobStatus = createEnum("lastJobStatus", DeviceJobStatus.class);

    public final BooleanPath managed = createBoolean("managed");

    public final StringPath model = createString("model");

    public final QSystemAccount owner;

    public final SetPath<PushPreset, QPushPreset> pushPresets = this.<PushPreset, QPushPreset>createSet("pushPresets", PushPreset.class, QPushPreset.class, PathInits.DIRECT2);

    public final StringPath remoteUuid = createString("remoteUuid");

    public final QSchedule schedule;

    public final SetPath<Tag, QTag> tags = this.<Tag, QTag>createSet("tags", Tag.class, QTag.class, PathInits.DIRECT2);

    public final BooleanPath trackDefaultSchedule = createBoolean("trackDefaultSchedule");

    public final EnumPath<DeviceType> type = createEnum("type", DeviceType.class);

    public final StringPath uuid = createString("uuid");

    public final EnumPath<DeviceVendor> vendor = createEnum("vendor", DeviceVendor.class);

    public final QZone zone;

    public final StringPath zoneNumber = createString("zoneNumber");

    /**
     * The String constructor makes a root path and therefore gets the full INITS depth; the static
     * device instance is built this way.
     */
    public QDevice(String variable) {
        this(Device.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDevice(Path<? extends Device> path) {
        // Used for a property path such as deviceConnection.device, where PathInits.getFor returns
        // shallower inits than INITS, so more of the associations below end up null.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDevice(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDevice(PathMetadata metadata, PathInits inits) {
        this(Device.class, metadata, inits);
    }

    /**
     * Each association tests its own property name, so a PathInits listing only some properties
     * builds just those and leaves the rest null.
     */
    public QDevice(Class<? extends Device> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The two password associations, boundDeviceCredential and group get only a property path
        // and no inits from here, while owner, schedule and zone also receive nested inits so they
        // can build their own associations.
        this.boundConfigurePassword = inits.isInitialized("boundConfigurePassword") ? new QCliModeChangePassword(forProperty("boundConfigurePassword")) : null;
        this.boundDeviceCredential = inits.isInitialized("boundDeviceCredential") ? new QDeviceCredential(forProperty("boundDeviceCredential")) : null;
        this.boundEnablePassword = inits.isInitialized("boundEnablePassword") ? new QCliModeChangePassword(forProperty("boundEnablePassword")) : null;
        this.group = inits.isInitialized("group") ? new QGroup(forProperty("group")) : null;
        // With the root device built from INITS, device.owner is built and so are its direct
        // associations, but anything below them is null; a QDevice built under deviceConnection
        // has one level fewer.
        this.owner = inits.isInitialized("owner") ? new QSystemAccount(forProperty("owner"), inits.get("owner")) : null;
        this.schedule = inits.isInitialized("schedule") ? new QSchedule(forProperty("schedule"), inits.get("schedule")) : null;
        this.zone = inits.isInitialized("zone") ? new QZone(forProperty("zone"), inits.get("zone")) : null;
    }

}
