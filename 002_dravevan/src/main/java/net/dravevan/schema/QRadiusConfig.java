/*
 * Describes a RadiusConfig entity as typed paths, so queries can filter and sort on its ports,
 * auth protocol, server address, shared secret and enabled flag. The inherited fields are not
 * created again. The constructor builds a QAbstractConfig over the same type, metadata and inits,
 * then reuses its createTime, group and id paths, so both objects name the same property.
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
import com.querydsl.core.types.dsl.StringPath;

/**
 * QRadiusConfig is a Querydsl query type for RadiusConfig
 */
public class QRadiusConfig extends EntityPathBase<RadiusConfig> {

    private static final long serialVersionUID = 277685023L;

    /**
     * INITS must be declared before the static instance below, because static fields initialise in
     * text order and that instance's constructor reads INITS. DIRECT2 lets reference paths be
     * built two levels deep from a root variable.
     */
    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QRadiusConfig radiusConfig = new QRadiusConfig("radiusConfig");

    public final QAbstractConfig _super;

    public final NumberPath<Integer> acctPort = createNumber("acctPort", Integer.class);

    public final NumberPath<Integer> authPort = createNumber("authPort", Integer.class);

    public final EnumPath<RadiusAuthProtocol> authProtocol = createEnum("authProtocol", RadiusAuthProtocol.class);

    //inherited
    public final NumberPath<Long> createTime;

    public final BooleanPath enabled = createBoolean("enabled");

    //inherited
    public final QGroup group;

    //inherited
    public final NumberPath<Long> id;

    public final StringPath serverAddress = createString("serverAddress");

    public final StringPath sharedSecret = createString("sharedSecret");

    public QRadiusConfig(String variable) {
        this(RadiusConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QRadiusConfig(Path<? extends RadiusConfig> path) {
        // PathInits.getFor picks the depth from where the metadata sits. Only root metadata gets
        // INITS back, so a path taken from elsewhere may initialise fewer references.
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QRadiusConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QRadiusConfig(PathMetadata metadata, PathInits inits) {
        this(RadiusConfig.class, metadata, inits);
    }

    public QRadiusConfig(Class<? extends RadiusConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Built here rather than in a field initialiser because it needs the inits argument. It
        // must be assigned before the three lines that read from it.
        this._super = new QAbstractConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
    }

}
