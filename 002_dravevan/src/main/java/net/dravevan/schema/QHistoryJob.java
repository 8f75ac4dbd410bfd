/*
 * Querydsl query type for HistoryJob, exposing name and description as string paths alongside id
 * and createTime, which come from the QAbstractEntity held in _super.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QHistoryJob is a Querydsl query type for HistoryJob
 */
public class QHistoryJob extends EntityPathBase<HistoryJob> {

    private static final long serialVersionUID = 307540468L;

    /**
     * Shared default instance aliased historyJob.
     */
    public static final QHistoryJob historyJob = new QHistoryJob("historyJob");

    /**
     * Declared before createTime and id; their initialisers read it, and placing it after them is
     * an illegal forward reference.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final NumberPath<Long> createTime = _super.createTime;

    public final StringPath description = createString("description");

    public final NumberPath<Long> id = _super.id;

    public final StringPath name = createString("name");

    public QHistoryJob(String variable) {
        super(HistoryJob.class, PathMetadataFactory.forVariable(variable));
    }

    public QHistoryJob(Path<? extends HistoryJob> path) {
        super(path.getType(), path.getMetadata());
    }

    public QHistoryJob(PathMetadata metadata) {
        super(HistoryJob.class, metadata);
    }

}
