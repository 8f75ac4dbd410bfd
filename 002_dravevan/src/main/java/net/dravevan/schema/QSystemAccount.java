/*
 * Typed paths for SystemAccount: username, password fields, role and authentication enums, theme,
 * ownDevices, a group reference, and two sets, tags and widgetMetadata. createTime and id come
 * from a QAbstractEntity over this path, built by a field initialiser. group is the only reference
 * the constructor decides from PathInits. QSystemAccountToTag points back here through its account
 * field, so the tags set and that field meet at the link rows.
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
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QSystemAccount is a Querydsl query type for SystemAccount
 */
public class QSystemAccount extends EntityPathBase<SystemAccount> {

    private static final long serialVersionUID = -1369127501L;

    /**
     * Must precede the static systemAccount, whose constructor reads it during class
     * initialisation.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QSystemAccount systemAccount = new QSystemAccount("systemAccount");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final EnumPath<AuthenticationType> authType = createEnum("authType", AuthenticationType.class);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final QGroup group;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Integer> ownDevices = createNumber("ownDevices", Integer.class);

    public final StringPath password = createString("password");

    public final StringPath passwordLength = createString("passwordLength");

    public final BooleanPath passwordMigrated = createBoolean("passwordMigrated");

    public final EnumPath<Role> role = createEnum("role", Role.class);

    /**
     * Element paths are built with DIRECT2, so from tags.any() both account and tag of the link
     * row are available for filtering.
     */
    public final SetPath<SystemAccountToTag, QSystemAccountToTag> tags = this.<SystemAccountToTag, QSystemAccountToTag>createSet("tags", SystemAccountToTag.class, QSystemAccountToTag.class, PathInits.DIRECT2);

    public final StringPath theme = createString("theme");

    public final StringPath username = createString("username");

    /**
     * WidgetMetadata.class is passed because a class literal cannot carry the wildcard of the
     * element type WidgetMetadata<?>. QWidgetMetadata supplies the element paths.
     */
    public final SetPath<WidgetMetadata<?>, QWidgetMetadata> widgetMetadata = this.<WidgetMetadata<?>, QWidgetMetadata>createSet("widgetMetadata", WidgetMetadata.class, QWidgetMetadata.class, PathInits.DIRECT2);

    public QSystemAccount(String variable) {
        this(SystemAccount.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QSystemAccount(Path<? extends SystemAccount> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QSystemAccount(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QSystemAccount(PathMetadata metadata, PathInits inits) {
        this(SystemAccount.class, metadata, inits);
    }

    public QSystemAccount(Class<? extends SystemAccount> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Built only when inits covers group, as with the DIRECT2 root. inits is not forwarded, so
        // QGroup's single-argument constructor sets its own depth. A QSystemAccount with inits
        // that skip group has a null group, and group.id on it throws NullPointerException.
        this.group = inits.isInitialized("group") ? new QGroup(forProperty("group")) : null;
    }

}
