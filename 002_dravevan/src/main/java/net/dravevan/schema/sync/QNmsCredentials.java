/*
 * Querydsl query type for NmsCredentials. It offers string paths for password, token and username,
 * and inherited id and createTime paths through a QAbstractEntity that shares this root.
 * QSyncPreset instantiates it for its credentials property.
 */
package net.dravevan.schema.sync;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import net.dravevan.schema.QAbstractEntity;

/**
 * QNmsCredentials is a Querydsl query type for NmsCredentials
 */
@SuppressWarnings("serial")
public class QNmsCredentials extends EntityPathBase<NmsCredentials> {

    private static final long serialVersionUID = 182620336L;

    /**
     * Default alias for queries rooted at NmsCredentials.
     */
    public static final QNmsCredentials nmsCredentials = new QNmsCredentials("nmsCredentials");

    /**
     * The inherited paths below are simply fields of this object, so they carry this instance's
     * alias.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * The path names here must match the NmsCredentials field names.
     */
    public final StringPath password = createString("password");

    public final StringPath token = createString("token");

    public final StringPath username = createString("username");

    public QNmsCredentials(String variable) {
        super(NmsCredentials.class, PathMetadataFactory.forVariable(variable));
    }

    public QNmsCredentials(Path<? extends NmsCredentials> path) {
        super(path.getType(), path.getMetadata());
    }

    public QNmsCredentials(PathMetadata metadata) {
        super(NmsCredentials.class, metadata);
    }

}
