/*
 * Typed paths for Retention: the enabled flag, the policy enum, and the retentionValue and version
 * numbers, plus createTime and id reused from a QAbstractEntity built over this path. Every field
 * is a plain value path, so construction needs no inits.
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
 * QRetention is a Querydsl query type for Retention
 */
public class QRetention extends EntityPathBase<Retention> {

    private static final long serialVersionUID = -2134009261L;

    public static final QRetention retention = new QRetention("retention");

    /**
     * Wraps this, so _super.id renders the same expression as id, for example retention.id. It
     * must stay above the inherited fields that read it.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final EnumPath<RetentionPolicy> policy = createEnum("policy", RetentionPolicy.class);

    public final NumberPath<Integer> retentionValue = createNumber("retentionValue", Integer.class);

    public final NumberPath<Integer> version = createNumber("version", Integer.class);

    public QRetention(String variable) {
        super(Retention.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Copies the given path's type and metadata, so an existing Retention path such as a join
     * alias can be rebuilt as a QRetention.
     */
    public QRetention(Path<? extends Retention> path) {
        super(path.getType(), path.getMetadata());
    }

    public QRetention(PathMetadata metadata) {
        super(Retention.class, metadata);
    }

}
