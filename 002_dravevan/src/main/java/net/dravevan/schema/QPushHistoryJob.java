/*
 * Provides typed query paths for the PushHistoryJob entity. id, createTime, name and description
 * are borrowed from a QHistoryJob built over this same path. The canceled flag, the result text
 * and the executor reference are declared here, and executor is created only when the
 * constructor's inits cover it.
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

public class QPushHistoryJob extends EntityPathBase<PushHistoryJob> {

    private static final long serialVersionUID = -1470302418L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QPushHistoryJob pushHistoryJob = new QPushHistoryJob("pushHistoryJob");

    /**
     * Passing this roots the parent's paths at this alias, so pushHistoryJob.name and
     * pushHistoryJob._super.name are the same expression.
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

    public QPushHistoryJob(String variable) {
        this(PushHistoryJob.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPushHistoryJob(Path<? extends PushHistoryJob> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPushHistoryJob(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPushHistoryJob(PathMetadata metadata, PathInits inits) {
        this(PushHistoryJob.class, metadata, inits);
    }

    public QPushHistoryJob(Class<? extends PushHistoryJob> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Built from the property path alone, with no nested inits forwarded. It stays null when
        // the inits skip executor, so code that navigates through it must handle that case.
        this.executor = inits.isInitialized("executor") ? new QExecutor(forProperty("executor")) : null;
    }

}
