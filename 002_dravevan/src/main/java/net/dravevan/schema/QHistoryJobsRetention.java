/*
 * Querydsl query type for HistoryJobsRetention, which adds no properties of its own. Every path
 * comes from the QRetention in _super, built over this path so its properties resolve under the
 * same alias. Queries can therefore use historyJobsRetention.policy or .retentionValue directly,
 * without going through _super.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QHistoryJobsRetention is a Querydsl query type for HistoryJobsRetention
 */
public class QHistoryJobsRetention extends EntityPathBase<HistoryJobsRetention> {

    private static final long serialVersionUID = 613851359L;

    public static final QHistoryJobsRetention historyJobsRetention = new QHistoryJobsRetention("historyJobsRetention");

    /**
     * Must stay first; each copied field below reads from it, and placing it after them is an
     * illegal forward reference.
     */
    public final QRetention _super = new QRetention(this);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final BooleanPath enabled = _super.enabled;

    //inherited
    public final NumberPath<Long> id = _super.id;

    //inherited
    public final EnumPath<RetentionPolicy> policy = _super.policy;

    //inherited
    public final NumberPath<Integer> retentionValue = _super.retentionValue;

    //inherited
    public final NumberPath<Integer> version = _super.version;

    public QHistoryJobsRetention(String variable) {
        super(HistoryJobsRetention.class, PathMetadataFactory.forVariable(variable));
    }

    public QHistoryJobsRetention(Path<? extends HistoryJobsRetention> path) {
        super(path.getType(), path.getMetadata());
    }

    public QHistoryJobsRetention(PathMetadata metadata) {
        super(HistoryJobsRetention.class, metadata);
    }

}
