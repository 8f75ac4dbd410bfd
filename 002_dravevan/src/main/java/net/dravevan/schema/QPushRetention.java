/*
 * Provides typed query paths for the PushRetention entity. Every path comes from a QRetention
 * rooted at the same alias: id, createTime, enabled, policy, retentionValue and version. The class
 * declares no properties or references of its own, so its constructors hand the type and metadata
 * straight to EntityPathBase without PathInits.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;

public class QPushRetention extends EntityPathBase<PushRetention> {

    private static final long serialVersionUID = -1637169703L;

    public static final QPushRetention pushRetention = new QPushRetention("pushRetention");

    /**
     * Passing this makes the parent's paths render under this alias. The fields below only expose
     * those paths at the top level, and they must follow this declaration because field
     * initializers run in textual order.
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

    public QPushRetention(String variable) {
        super(PushRetention.class, PathMetadataFactory.forVariable(variable));
    }

    public QPushRetention(Path<? extends PushRetention> path) {
        super(path.getType(), path.getMetadata());
    }

    public QPushRetention(PathMetadata metadata) {
        super(PushRetention.class, metadata);
    }

}
