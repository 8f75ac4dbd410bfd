/*
 * Gives queries a typed way to refer to the NotificationConfig entity: each public field is a path
 * for one property, and conditions or orderings are built by calling methods on those paths. The
 * createTime, group and id paths are not created here but taken from a QAbstractConfig built over
 * the same type, metadata and inits, so they render against the same query variable as this
 * class's own paths. Every constructor ends in the three-argument one, which fixes how deep
 * related-entity paths are created.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

public class QNotificationConfig extends EntityPathBase<NotificationConfig> {

    private static final long serialVersionUID = 440102008L;

    /**
     * Limits eager creation of related-entity paths to two levels of direct references; references
     * past that depth are left null.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    /**
     * Default instance whose query alias is "notificationConfig"; a query needing the entity
     * twice, such as a self-join, needs a second instance built with another variable name.
     */
    public static final QNotificationConfig notificationConfig = new QNotificationConfig("notificationConfig");

    /**
     * Assigned in the constructor rather than inline because building it needs the inits argument,
     * which only the constructor has.
     */
    public final QAbstractConfig _super;

    //inherited
    public final NumberPath<Long> createTime;

    public final NumberPath<Integer> diffContextSize = createNumber("diffContextSize", Integer.class);

    public final BooleanPath failedDevicesList = createBoolean("failedDevicesList");

    public final BooleanPath filteredDevicesList = createBoolean("filteredDevicesList");

    public final BooleanPath fqdnInNotificationText = createBoolean("fqdnInNotificationText");

    public final BooleanPath fqdnInNotificationTitle = createBoolean("fqdnInNotificationTitle");

    //inherited
    public final QGroup group;

    //inherited
    public final NumberPath<Long> id;

    public final BooleanPath notifyOnChangedBackups = createBoolean("notifyOnChangedBackups");

    public final BooleanPath notifyOnFailedBackups = createBoolean("notifyOnFailedBackups");

    public final BooleanPath notifyOnFailedDiscoveries = createBoolean("notifyOnFailedDiscoveries");

    public final BooleanPath notifyOnFailedImport = createBoolean("notifyOnFailedImport");

    public final BooleanPath notifyOnFailedUserLogin = createBoolean("notifyOnFailedUserLogin");

    public final BooleanPath notifyOnPushHistoryJobCreated = createBoolean("notifyOnPushHistoryJobCreated");

    public final BooleanPath notifyOnScanHistoryJobCreated = createBoolean("notifyOnScanHistoryJobCreated");

    public final BooleanPath notifyOnSuccessfulBackups = createBoolean("notifyOnSuccessfulBackups");

    public final BooleanPath notifyOnSuccessfulDiscoveries = createBoolean("notifyOnSuccessfulDiscoveries");

    public final BooleanPath notifyOnSuccessfulImport = createBoolean("notifyOnSuccessfulImport");

    public final BooleanPath notifyOnSuccessfulUserLogin = createBoolean("notifyOnSuccessfulUserLogin");

    public final BooleanPath notifyOnUserLogout = createBoolean("notifyOnUserLogout");

    public final BooleanPath notifyOnZoneInvalid = createBoolean("notifyOnZoneInvalid");

    public final BooleanPath notifyOnZoneOffline = createBoolean("notifyOnZoneOffline");

    public final BooleanPath notifyOnZoneOnline = createBoolean("notifyOnZoneOnline");

    public final BooleanPath notifyWithConfigurationDiff = createBoolean("notifyWithConfigurationDiff");

    /**
     * Builds a root path under the given alias; for example, new QNotificationConfig("nc") renders
     * its properties as nc.diffContextSize, nc.notifyOnZoneOnline and so on.
     */
    public QNotificationConfig(String variable) {
        this(NotificationConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    /**
     * Reuses the type and metadata of an existing path. PathInits.getFor uses INITS only for a
     * root path and shallower inits for a nested one, so an instance reached through a parent goes
     * no deeper than that parent allows.
     */
    public QNotificationConfig(Path<? extends NotificationConfig> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QNotificationConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QNotificationConfig(PathMetadata metadata, PathInits inits) {
        this(NotificationConfig.class, metadata, inits);
    }

    /**
     * Field initializers such as diffContextSize run right after super(...) returns, before this
     * body. _super must be assigned before the three inherited fields are copied from it, or
     * reading _super.createTime would throw a NullPointerException.
     */
    public QNotificationConfig(Class<? extends NotificationConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QAbstractConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
    }

}
