/*
 * Exposes the accessKey and coreId columns of RemoteCoreData as string paths, plus createTime and
 * id taken from a QAbstractEntity that wraps this same path. It has no entity references, so no
 * PathInits are needed and each constructor just hands the type and metadata to EntityPathBase.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QRemoteCoreData is a Querydsl query type for RemoteCoreData
 */
public class QRemoteCoreData extends EntityPathBase<RemoteCoreData> {

    private static final long serialVersionUID = -1792745414L;

    public static final QRemoteCoreData remoteCoreData = new QRemoteCoreData("remoteCoreData");

    /**
     * Must stay above createTime and id. Field initialisers run in text order, so moving it below
     * them would make them read a null _super.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final StringPath accessKey = createString("accessKey");

    public final StringPath coreId = createString("coreId");

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public QRemoteCoreData(String variable) {
        super(RemoteCoreData.class, PathMetadataFactory.forVariable(variable));
    }

    public QRemoteCoreData(Path<? extends RemoteCoreData> path) {
        super(path.getType(), path.getMetadata());
    }

    public QRemoteCoreData(PathMetadata metadata) {
        super(RemoteCoreData.class, metadata);
    }

}
