package net.dravevan.schema;

import static com.querydsl.core.types.PathMetadataFactory.*;

import com.querydsl.core.types.dsl.*;

import com.querydsl.core.types.PathMetadata;
import javax.annotation.processing.Generated;
import com.querydsl.core.types.Path;


/**
 * QNetxmsProxyData is a Querydsl query type for NetxmsProxyData
 */
@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QNetxmsProxyData extends EntityPathBase<NetxmsProxyData> {

    private static final long serialVersionUID = 383615046L;

    public static final QNetxmsProxyData netxmsProxyData = new QNetxmsProxyData("netxmsProxyData");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public QNetxmsProxyData(String variable) {
        super(NetxmsProxyData.class, forVariable(variable));
    }

    public QNetxmsProxyData(Path<? extends NetxmsProxyData> path) {
        super(path.getType(), path.getMetadata());
    }

    public QNetxmsProxyData(PathMetadata metadata) {
        super(NetxmsProxyData.class, metadata);
    }

}

