/*
 * Typed paths for SystemSettings, a set of switches: backup triggers, discovery and rediscovery
 * triggers, a high-security credentials mode, an IPv6 preference, and enums for imported
 * description updates and stripping of sensitive backup data. It also holds a group reference,
 * plus the createTime and id paths from a QAbstractEntity over this path. group is the only
 * reference, and the constructor decides from PathInits whether it exists.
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

/**
 * QSystemSettings is a Querydsl query type for SystemSettings
 */
public class QSystemSettings extends EntityPathBase<SystemSettings> {

    private static final long serialVersionUID = -216469155L;

    /**
     * Read by the static systemSettings' constructor, so it has to be declared first, since static
     * fields initialise in text order.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSystemSettings systemSettings = new QSystemSettings("systemSettings");

    /**
     * Must stay above createTime and id, whose initialisers read it in text order.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final BooleanPath backupAllOnStart = createBoolean("backupAllOnStart");

    public final BooleanPath backupWhenAdded = createBoolean("backupWhenAdded");

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final BooleanPath deviceCredentialsHighSecurityMode = createBoolean("deviceCredentialsHighSecurityMode");

    public final BooleanPath discoverOnAddressChange = createBoolean("discoverOnAddressChange");

    public final BooleanPath discoverUnDiscoveredOnStart = createBoolean("discoverUnDiscoveredOnStart");

    public final BooleanPath discoverUnDiscoveredWhenConnectorChange = createBoolean("discoverUnDiscoveredWhenConnectorChange");

    public final BooleanPath discoverUnDiscoveredWhenCredentialsAdded = createBoolean("discoverUnDiscoveredWhenCredentialsAdded");

    public final BooleanPath discoverWhenAdded = createBoolean("discoverWhenAdded");

    /**
     * Final but assigned in the constructor rather than inline, since whether it exists depends on
     * the inits argument.
     */
    public final QGroup group;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final EnumPath<ImportedDeviceDescriptionUpdatePolicy> importedDeviceDescriptionUpdatePolicy = createEnum("importedDeviceDescriptionUpdatePolicy", ImportedDeviceDescriptionUpdatePolicy.class);

    public final BooleanPath preferIpv6 = createBoolean("preferIpv6");

    public final BooleanPath reDiscoverAffectedWhenConnectorChange = createBoolean("reDiscoverAffectedWhenConnectorChange");

    public final BooleanPath reDiscoverAffectedWhenCredentialsRemoved = createBoolean("reDiscoverAffectedWhenCredentialsRemoved");

    public final EnumPath<BackupStrippingPolicy> stripSensitiveDataPolicy = createEnum("stripSensitiveDataPolicy", BackupStrippingPolicy.class);

    public QSystemSettings(String variable) {
        this(SystemSettings.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSystemSettings(Path<? extends SystemSettings> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    /**
     * Chooses inits through PathInits.getFor, which gives back INITS only for root metadata.
     * Deeper metadata gets a smaller setting, which can leave group null.
     */
    public QSystemSettings(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSystemSettings(PathMetadata metadata, PathInits inits) {
        this(SystemSettings.class, metadata, inits);
    }

    public QSystemSettings(Class<? extends SystemSettings> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // With the static systemSettings root, DIRECT2 covers group, so systemSettings.group can
        // be queried. A QSystemSettings whose inits leave group out gets null here. Deeper
        // references inside QGroup are left to its single-argument constructor, because inits is
        // not passed on.
        this.group = inits.isInitialized("group") ? new QGroup(forProperty("group")) : null;
    }

}
