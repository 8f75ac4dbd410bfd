/*
 * Querydsl query type for NmsAdvancedSettings. It exposes one path per persistent field so queries
 * can refer to them in a type-checked way. The id and createTime paths are taken from a
 * QAbstractEntity built on this same path, so they share its root. The enum paths compare against
 * ZabbixAddressPriority and ZabbixDescriptionPriority values. QSyncPreset builds an instance of
 * this class for its advancedSettings property.
 */
package net.dravevan.schema.sync;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;

import net.dravevan.schema.QAbstractEntity;
import net.dravevan.schema.ZabbixAddressPriority;
import net.dravevan.schema.ZabbixDescriptionPriority;

/**
 * QNmsAdvancedSettings is a Querydsl query type for NmsAdvancedSettings
 */
@SuppressWarnings("serial")
public class QNmsAdvancedSettings extends EntityPathBase<NmsAdvancedSettings> {

    private static final long serialVersionUID = 1896761649L;

    /**
     * Default root variable for queries. Create another instance with a different variable name
     * when the entity appears twice in one query.
     */
    public static final QNmsAdvancedSettings nmsAdvancedSettings = new QNmsAdvancedSettings("nmsAdvancedSettings");

    /**
     * Parent-class paths are built against this instance, so inherited fields resolve under the
     * same alias.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * The property name must match the entity field name, or Hibernate cannot resolve the path.
     */
    public final EnumPath<ZabbixAddressPriority> zabbixAddressPriority = createEnum("zabbixAddressPriority", ZabbixAddressPriority.class);

    public final EnumPath<ZabbixDescriptionPriority> zabbixDescriptionPriority = createEnum("zabbixDescriptionPriority", ZabbixDescriptionPriority.class);

    public QNmsAdvancedSettings(String variable) {
        super(NmsAdvancedSettings.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Used when this type is reached from another path, such as syncPreset.advancedSettings. It
     * keeps that path's type and metadata.
     */
    public QNmsAdvancedSettings(Path<? extends NmsAdvancedSettings> path) {
        super(path.getType(), path.getMetadata());
    }

    public QNmsAdvancedSettings(PathMetadata metadata) {
        super(NmsAdvancedSettings.class, metadata);
    }

}
