/*
 * Typed paths for ScanHistoryJob, which builds on QHistoryJob. createTime, description, id and
 * name come from a QHistoryJob wrapping this path, while canceled, result and the executor
 * reference are its own. The executor path is created only when PathInits allow it.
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
 * QScanHistoryJob is a Querydsl query type for ScanHistoryJob
 */
public class QScanHistoryJob extends EntityPathBase<ScanHistoryJob> {

    private static final long serialVersionUID = 2073980625L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QScanHistoryJob scanHistoryJob = new QScanHistoryJob("scanHistoryJob");

    /**
     * Initialised in declaration order, before the inherited fields below that read it. Because it
     * is built from this, its paths render under the same alias, for example scanHistoryJob.name.
     */
    public final QHistoryJob _super = new QHistoryJob(this);

    public final BooleanPath canceled = createBoolean("canceled");

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final StringPath description = _super.description;

    public final QExecutor executor;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final StringPath name = _super.name;

    public final StringPath result = createString("result");

    public QScanHistoryJob(String variable) {
        this(ScanHistoryJob.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QScanHistoryJob(Path<? extends ScanHistoryJob> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QScanHistoryJob(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QScanHistoryJob(PathMetadata metadata, PathInits inits) {
        this(ScanHistoryJob.class, metadata, inits);
    }

    public QScanHistoryJob(Class<? extends ScanHistoryJob> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // inits is not passed on, so how deep executor's own references go is left to QExecutor's
        // single-argument constructor. When inits does not cover executor, for example under
        // DEFAULT, the field stays null.
        this.executor = inits.isInitialized("executor") ? new QExecutor(forProperty("executor")) : null;
    }

}
