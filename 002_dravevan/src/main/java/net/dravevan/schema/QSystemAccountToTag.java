/*
 * Typed paths for SystemAccountToTag, a row linking one SystemAccount to one Tag, with createTime
 * and id from a QAbstractEntity over this path. The constructor builds the account and tag
 * references only when PathInits cover them, handing each its own shallower sub-inits.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

/**
 * QSystemAccountToTag is a Querydsl query type for SystemAccountToTag
 */
public class QSystemAccountToTag extends EntityPathBase<SystemAccountToTag> {

    private static final long serialVersionUID = 286606636L;

    /**
     * Declared before the static root so its value is already set when that root's constructor
     * runs.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSystemAccountToTag systemAccountToTag = new QSystemAccountToTag("systemAccountToTag");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final QSystemAccount account;

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final QTag tag;

    public QSystemAccountToTag(String variable) {
        this(SystemAccountToTag.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSystemAccountToTag(Path<? extends SystemAccountToTag> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSystemAccountToTag(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSystemAccountToTag(PathMetadata metadata, PathInits inits) {
        this(SystemAccountToTag.class, metadata, inits);
    }

    public QSystemAccountToTag(Class<? extends SystemAccountToTag> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Traced from the static root with DIRECT2: account gets inits one level smaller, which
        // still covers group, so systemAccountToTag.account.group is built. Paths below that group
        // rely on QGroup's own constructor.
        this.account = inits.isInitialized("account") ? new QSystemAccount(forProperty("account"), inits.get("account")) : null;
        // tag follows the same rule with inits.get("tag"). Either field is null on a path whose
        // inits do not name it.
        this.tag = inits.isInitialized("tag") ? new QTag(forProperty("tag"), inits.get("tag")) : null;
    }

}
