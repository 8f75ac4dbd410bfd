/*
 * Provides typed query paths for the PatchesApplied entity: three boolean flags and a group
 * reference, plus id and createTime taken from a QAbstractEntity rooted at the same alias. The
 * group path is built in the constructor only when the inits allow it.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;

public class QPatchesApplied extends EntityPathBase<PatchesApplied> {

    private static final long serialVersionUID = -718509422L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QPatchesApplied patchesApplied = new QPatchesApplied("patchesApplied");

    /**
     * Rooted at this, and declared first so that the createTime and id initializers below can read
     * from it.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final BooleanPath backupDuplicityRemoval = createBoolean("backupDuplicityRemoval");

    public final BooleanPath backupLineEndingsFix = createBoolean("backupLineEndingsFix");

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final QGroup group;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final BooleanPath trailingWhitespaceRemoval = createBoolean("trailingWhitespaceRemoval");

    public QPatchesApplied(String variable) {
        this(PatchesApplied.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPatchesApplied(Path<? extends PatchesApplied> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPatchesApplied(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPatchesApplied(PathMetadata metadata, PathInits inits) {
        this(PatchesApplied.class, metadata, inits);
    }

    public QPatchesApplied(Class<? extends PatchesApplied> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Built from the property path alone, with no nested inits forwarded from here, so how
        // deep the group path goes is left to QGroup's single-argument constructor. It is null
        // when the inits do not include group.
        this.group = inits.isInitialized("group") ? new QGroup(forProperty("group")) : null;
    }

}
