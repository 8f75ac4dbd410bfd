/*
 * Querydsl query type for MigrationApplied, pairing a MigrationId enum path with a completed flag,
 * plus id and createTime from the QAbstractEntity in _super. A lookup such as
 * migrationApplied.migrationId.eq(x).and(migrationApplied.completed.isTrue()) combines the two.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;

/**
 * QMigrationApplied is a Querydsl query type for MigrationApplied
 */
public class QMigrationApplied extends EntityPathBase<MigrationApplied> {

    private static final long serialVersionUID = 91652090L;

    public static final QMigrationApplied migrationApplied = new QMigrationApplied("migrationApplied");

    /**
     * Declared before createTime and id, which read it during field initialisation.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final BooleanPath completed = createBoolean("completed");

    public final NumberPath<Long> createTime = _super.createTime;

    public final NumberPath<Long> id = _super.id;

    public final EnumPath<MigrationId> migrationId = createEnum("migrationId", MigrationId.class);

    public QMigrationApplied(String variable) {
        super(MigrationApplied.class, PathMetadataFactory.forVariable(variable));
    }

    public QMigrationApplied(Path<? extends MigrationApplied> path) {
        super(path.getType(), path.getMetadata());
    }

    public QMigrationApplied(PathMetadata metadata) {
        super(MigrationApplied.class, metadata);
    }

}
