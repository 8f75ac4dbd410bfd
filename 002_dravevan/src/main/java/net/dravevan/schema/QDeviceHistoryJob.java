/*
 * Querydsl query type for DeviceHistoryJob, exposing its scalar columns (error log, info, job
 * type, success flag) and two nested entity paths, device and group. All constructors reach the
 * three-argument form. That form lets the base class record the inits and then creates device and
 * group only when those inits cover them. Code that follows .device or .group from a path built
 * with narrower inits must expect null fields.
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

/**
 * QDeviceHistoryJob is a Querydsl query type for DeviceHistoryJob
 */
public class QDeviceHistoryJob extends EntityPathBase<DeviceHistoryJob> {

    private static final long serialVersionUID = 2011610282L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QDeviceHistoryJob deviceHistoryJob = new QDeviceHistoryJob("deviceHistoryJob");

    /**
     * Declared before createTime and id because their initialisers read _super; moving it below
     * them is an illegal forward reference.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final NumberPath<Long> createTime = _super.createTime;

    public final QDevice device;

    public final StringPath errorLog = createString("errorLog");

    public final QGroup group;

    public final NumberPath<Long> id = _super.id;

    public final StringPath info = createString("info");

    public final EnumPath<JobType> jobType = createEnum("jobType", JobType.class);

    public final BooleanPath successful = createBoolean("successful");

    public QDeviceHistoryJob(String variable) {
        this(DeviceHistoryJob.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QDeviceHistoryJob(Path<? extends DeviceHistoryJob> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QDeviceHistoryJob(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QDeviceHistoryJob(PathMetadata metadata, PathInits inits) {
        this(DeviceHistoryJob.class, metadata, inits);
    }

    public QDeviceHistoryJob(Class<? extends DeviceHistoryJob> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // QDevice receives inits.get("device") so its own nested paths follow the remaining depth,
        // e.g. one more level under the default DIRECT2 root.
        this.device = inits.isInitialized("device") ? new QDevice(forProperty("device"), inits.get("device")) : null;
        // QGroup takes no inits since it has only scalar paths.
        this.group = inits.isInitialized("group") ? new QGroup(forProperty("group")) : null;
    }

}
