/*
 * Querydsl metamodel for the Tag entity, giving typed paths for building queries over tags and
 * their associations. The static tag instance is the default root variable, and every constructor
 * delegates to the three-argument one. Scalar and collection paths are created by property name.
 * The inherited id and createTime paths are taken from a QAbstractEntity built over this path. The
 * single-valued connectorConfigGroup path is created only when the supplied PathInits asks for it.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QTag is a Querydsl query type for Tag
 */
public class QTag extends EntityPathBase<Tag> {

    private static final long serialVersionUID = 1035224719L;

    /**
     * DIRECT2 is the init spec used for root instances; it decides which reference paths, such as
     * connectorConfigGroup, are created eagerly.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QTag tag = new QTag("tag");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final SetPath<SystemAccountToTag, QSystemAccountToTag> accounts = this.<SystemAccountToTag, QSystemAccountToTag>createSet("accounts", SystemAccountToTag.class, QSystemAccountToTag.class, PathInits.DIRECT2);

    /**
     * Assigned in the last constructor and left null when the inits do not cover it, so code must
     * check it before navigating through it.
     */
    public final QConnectorConfigGroup connectorConfigGroup;

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final SetPath<Device, QDevice> devices = this.<Device, QDevice>createSet("devices", Device.class, QDevice.class, PathInits.DIRECT2);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath name = createString("name");

    public final SetPath<PushPreset, QPushPreset> pushPresets = this.<PushPreset, QPushPreset>createSet("pushPresets", PushPreset.class, QPushPreset.class, PathInits.DIRECT2);

    public final EnumPath<BackupStrippingPolicy> stripSensitiveDataPolicy = createEnum("stripSensitiveDataPolicy", BackupStrippingPolicy.class);

    public final StringPath uuid = createString("uuid");

    public final SetPath<Zone, QZone> zones = this.<Zone, QZone>createSet("zones", Zone.class, QZone.class, PathInits.DIRECT2);

    public QTag(String variable) {
        this(Tag.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QTag(Path<? extends Tag> path) {
        // PathInits.getFor derives the spec from where this metadata sits, with INITS as the spec
        // for a root path.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QTag(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QTag(PathMetadata metadata, PathInits inits) {
        this(Tag.class, metadata, inits);
    }

    public QTag(Class<? extends Tag> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.connectorConfigGroup = inits.isInitialized("connectorConfigGroup") ? new QConnectorConfigGroup(forProperty("connectorConfigGroup"), inits.get("connectorConfigGroup")) : null;
    }

}
