/*
 * Describes DeviceCredential for type-safe Querydsl queries: each public field is a path naming
 * one property, used to build predicates, projections and ordering. The id and createTime paths
 * are taken from the QAbstractEntity held in _super, so they share this path's metadata. No
 * property here is a single nested entity, so the constructors pass metadata straight to
 * EntityPathBase with no PathInits.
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
 * QDeviceCredential is a Querydsl query type for DeviceCredential
 */
public class QDeviceCredential extends EntityPathBase<DeviceCredential> {

    private static final long serialVersionUID = -622813576L;

    /**
     * Default root instance with the alias deviceCredential; create another instance with a
     * different alias to use this entity twice in one query.
     */
    public static final QDeviceCredential deviceCredential = new QDeviceCredential("deviceCredential");

    /**
     * Must stay above createTime and id, whose initialisers read it; placing it after them is an
     * illegal forward reference.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final NumberPath<Long> createTime = _super.createTime;

    /**
     * Collection path whose element paths are QDeviceCredentialUsage instances, built two levels
     * deep as DIRECT2 requests.
     */
    public final SetPath<DeviceCredentialUsage, QDeviceCredentialUsage> credentialUsages = this.<DeviceCredentialUsage, QDeviceCredentialUsage>createSet("credentialUsages", DeviceCredentialUsage.class, QDeviceCredentialUsage.class, PathInits.DIRECT2);

    public final StringPath description = createString("description");

    public final BooleanPath highSecurityMode = createBoolean("highSecurityMode");

    public final NumberPath<Long> id = _super.id;

    public final StringPath password = createString("password");

    public final StringPath sshKey = createString("sshKey");

    public final EnumPath<CredentialsType> type = createEnum("type", CredentialsType.class);

    public final StringPath username = createString("username");

    public final StringPath uuid = createString("uuid");

    public QDeviceCredential(String variable) {
        super(DeviceCredential.class, PathMetadataFactory.forVariable(variable));
    }

    public QDeviceCredential(Path<? extends DeviceCredential> path) {
        super(path.getType(), path.getMetadata());
    }

    public QDeviceCredential(PathMetadata metadata) {
        super(DeviceCredential.class, metadata);
    }

}
