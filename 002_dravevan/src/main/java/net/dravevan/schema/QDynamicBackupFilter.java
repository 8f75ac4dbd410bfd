/*
 * Querydsl query type for DynamicBackupFilter: name and text strings, and three enum paths for
 * type, condition and the target it is applied to. It also holds two set paths, for device types
 * and tags. The QAbstractEntity in _super supplies id and createTime with the same metadata. There
 * are no single-valued entity references, so the constructors pass metadata straight to
 * EntityPathBase without PathInits.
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

import software.pritanor.core_api.shared.DeviceType;

/**
 * QDynamicBackupFilter is a Querydsl query type for DynamicBackupFilter
 */
public class QDynamicBackupFilter extends EntityPathBase<DynamicBackupFilter> {

    private static final long serialVersionUID = 768777902L;

    public static final QDynamicBackupFilter dynamicBackupFilter = new QDynamicBackupFilter("dynamicBackupFilter");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final EnumPath<BackupFilterAppliedType> appliedTo = createEnum("appliedTo", BackupFilterAppliedType.class);

    public final EnumPath<BackupFilterConditionType> condition = createEnum("condition", BackupFilterConditionType.class);

    public final NumberPath<Long> createTime = _super.createTime;

    /**
     * Set of DeviceType enum values; EnumPath.class serves as the element query type, so element
     * predicates compare DeviceType constants, e.g. deviceTypes.contains(value).
     */
    public final SetPath<DeviceType, EnumPath<DeviceType>> deviceTypes = this.<DeviceType, EnumPath<DeviceType>>createSet("deviceTypes", DeviceType.class, EnumPath.class, PathInits.DIRECT2);

    public final NumberPath<Long> id = _super.id;

    public final StringPath name = createString("name");

    /**
     * Tags are entities, so their element paths are QTag instances, and DIRECT2 governs how deep
     * those are built.
     */
    public final SetPath<Tag, QTag> tags = this.<Tag, QTag>createSet("tags", Tag.class, QTag.class, PathInits.DIRECT2);

    public final StringPath text = createString("text");

    public final EnumPath<BackupFilterType> type = createEnum("type", BackupFilterType.class);

    public QDynamicBackupFilter(String variable) {
        super(DynamicBackupFilter.class, PathMetadataFactory.forVariable(variable));
    }

    public QDynamicBackupFilter(Path<? extends DynamicBackupFilter> path) {
        super(path.getType(), path.getMetadata());
    }

    public QDynamicBackupFilter(PathMetadata metadata) {
        super(DynamicBackupFilter.class, metadata);
    }

}
