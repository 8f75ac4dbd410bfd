/*
 * Query type for BackupsRetention that adds no properties of its own. Every path, from createTime
 * to version, is copied from a QRetention built over this instance. With no associations it needs
 * no inits, and its three constructors go directly to EntityPathBase.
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
 * QBackupsRetention is a Querydsl query type for BackupsRetention
 */
public class QBackupsRetention extends EntityPathBase<BackupsRetention> {

    private static final long serialVersionUID = 1305193048L;

    public static final QBackupsRetention backupsRetention = new QBackupsRetention("backupsRetention");

    /**
     * Built with this as parent, so the copied paths address this variable, for example
     * backupsRetention.policy rather than a separate retention variable; it has to come before
     * those fields.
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

    public QBackupsRetention(String variable) {
        super(BackupsRetention.class, PathMetadataFactory.forVariable(variable));
    }

    public QBackupsRetention(Path<? extends BackupsRetention> path) {
        super(path.getType(), path.getMetadata());
    }

    public QBackupsRetention(PathMetadata metadata) {
        super(BackupsRetention.class, metadata);
    }

}
