/*
 * Querydsl query type for Group, with id and createTime from the QAbstractEntity in _super and a
 * single licenseKey string path. It holds no nested paths, which is why QDeviceHistoryJob builds
 * QGroup without PathInits.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QGroup is a Querydsl query type for Group
 */
public class QGroup extends EntityPathBase<Group> {

    private static final long serialVersionUID = -1592945612L;

    /**
     * Default alias is group1, not group, so queries built from this instance refer to the entity
     * as group1.
     */
    public static final QGroup group = new QGroup("group1");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final NumberPath<Long> createTime = _super.createTime;

    public final NumberPath<Long> id = _super.id;

    public final StringPath licenseKey = createString("licenseKey");

    public QGroup(String variable) {
        super(Group.class, PathMetadataFactory.forVariable(variable));
    }

    public QGroup(Path<? extends Group> path) {
        super(path.getType(), path.getMetadata());
    }

    public QGroup(PathMetadata metadata) {
        super(Group.class, metadata);
    }

}
