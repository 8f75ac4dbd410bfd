/*
 * Querydsl metamodel for the Zone entity, with typed paths for its flags, names, log level and
 * proxy type, and for its comment, device and tag sets. The static zone instance is the default
 * root, and each constructor ends in the three-argument one. That constructor creates the
 * netxmsProxyData and remoteCoreData reference paths only when the PathInits covers them, and
 * otherwise leaves them null. Id and createTime come from the QAbstractEntity path built over this
 * one.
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

import software.pritanor.core_api.other.logging.LogLevel;

/**
 * QZone is a Querydsl query type for Zone
 */
public class QZone extends EntityPathBase<Zone> {

    private static final long serialVersionUID = 2027387735L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QZone zone = new QZone("zone");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final BooleanPath collectDeviceOutput = createBoolean("collectDeviceOutput");

    public final SetPath<Comment, QComment> comments = this.<Comment, QComment>createSet("comments", Comment.class, QComment.class, PathInits.DIRECT2);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final StringPath description = createString("description");

    public final SetPath<Device, QDevice> devices = this.<Device, QDevice>createSet("devices", Device.class, QDevice.class, PathInits.DIRECT2);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final BooleanPath isDefault = createBoolean("isDefault");

    public final EnumPath<LogLevel> logLevel = createEnum("logLevel", LogLevel.class);

    public final StringPath name = createString("name");

    public final QNetxmsProxyData netxmsProxyData;

    public final StringPath number = createString("number");

    public final EnumPath<ProxyType> proxyType = createEnum("proxyType", ProxyType.class);

    public final QRemoteCoreData remoteCoreData;

    /**
     * Tag paths in this set are created with DIRECT2, and QTag in turn holds a zones set, so the
     * relation can be navigated from either side.
     */
    public final SetPath<Tag, QTag> tags = this.<Tag, QTag>createSet("tags", Tag.class, QTag.class, PathInits.DIRECT2);

    public final StringPath uuid = createString("uuid");

    public QZone(String variable) {
        this(Zone.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QZone(Path<? extends Zone> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QZone(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QZone(PathMetadata metadata, PathInits inits) {
        this(Zone.class, metadata, inits);
    }

    public QZone(Class<? extends Zone> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Unlike connectorConfigGroup in QTag, these two nested paths receive only their property
        // metadata and not inits.get(...), so their own init spec is derived from that metadata
        // rather than passed down.
        this.netxmsProxyData = inits.isInitialized("netxmsProxyData") ? new QNetxmsProxyData(forProperty("netxmsProxyData")) : null;
        this.remoteCoreData = inits.isInitialized("remoteCoreData") ? new QRemoteCoreData(forProperty("remoteCoreData")) : null;
    }

}
