/*
 * Querydsl query type for NmsConnectionDetails. It has string, number and boolean paths for
 * address, port and skipCertCheck, plus id and createTime from a QAbstractEntity rooted on this
 * path. QSyncPreset creates one for its connectionDetails property, and the static instance serves
 * standalone queries.
 */
package net.dravevan.schema.sync;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

import net.dravevan.schema.QAbstractEntity;

/**
 * QNmsConnectionDetails is a Querydsl query type for NmsConnectionDetails
 */
@SuppressWarnings("serial")
public class QNmsConnectionDetails extends EntityPathBase<NmsConnectionDetails> {

    private static final long serialVersionUID = -1557296072L;

    /**
     * Default alias for queries that start from NmsConnectionDetails.
     */
    public static final QNmsConnectionDetails nmsConnectionDetails = new QNmsConnectionDetails("nmsConnectionDetails");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    /**
     * Each path name must equal the entity field name, not the column name, for queries to
     * resolve.
     */
    public final StringPath address = createString("address");

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Integer> port = createNumber("port", Integer.class);

    public final BooleanPath skipCertCheck = createBoolean("skipCertCheck");

    public QNmsConnectionDetails(String variable) {
        super(NmsConnectionDetails.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Used for navigation from an owning path. The metadata keeps the parent chain.
     */
    public QNmsConnectionDetails(Path<? extends NmsConnectionDetails> path) {
        super(path.getType(), path.getMetadata());
    }

    public QNmsConnectionDetails(PathMetadata metadata) {
        super(NmsConnectionDetails.class, metadata);
    }

}
