/*
 * Querydsl query type for ImportHistoryJob: string paths for the error and importer source, and an
 * enum path for the importer type. It also has integer counters for created, imported, updated,
 * deleted, rejected, already-present and invalid-address outcomes. id and createTime come from the
 * QAbstractEntity in _super. With no entity references, the constructors need no PathInits.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QImportHistoryJob is a Querydsl query type for ImportHistoryJob
 */
public class QImportHistoryJob extends EntityPathBase<ImportHistoryJob> {

    private static final long serialVersionUID = 659159865L;

    public static final QImportHistoryJob importHistoryJob = new QImportHistoryJob("importHistoryJob");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    /**
     * Counters are Integer paths, so they support arithmetic and comparison in queries, e.g.
     * createdCount.add(updatedDeviceCount).gt(0) keeps rows where those two counters sum above
     * zero.
     */
    public final NumberPath<Integer> alreadyPresentCount = createNumber("alreadyPresentCount", Integer.class);

    public final NumberPath<Integer> createdCount = createNumber("createdCount", Integer.class);

    public final NumberPath<Integer> createDeviceRejectedCount = createNumber("createDeviceRejectedCount", Integer.class);

    public final NumberPath<Long> createTime = _super.createTime;

    public final NumberPath<Integer> deletedDeviceCount = createNumber("deletedDeviceCount", Integer.class);

    public final StringPath error = createString("error");

    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Integer> importedCount = createNumber("importedCount", Integer.class);

    public final StringPath importerSource = createString("importerSource");

    /**
     * Enum path; predicates compare it against ImporterType constants, e.g.
     * importerType.eq(value).
     */
    public final EnumPath<ImporterType> importerType = createEnum("importerType", ImporterType.class);

    public final NumberPath<Integer> invalidAddressesCount = createNumber("invalidAddressesCount", Integer.class);

    public final NumberPath<Integer> updatedDeviceCount = createNumber("updatedDeviceCount", Integer.class);

    public final NumberPath<Integer> updateDeviceRejectedCount = createNumber("updateDeviceRejectedCount", Integer.class);

    public QImportHistoryJob(String variable) {
        super(ImportHistoryJob.class, PathMetadataFactory.forVariable(variable));
    }

    public QImportHistoryJob(Path<? extends ImportHistoryJob> path) {
        super(path.getType(), path.getMetadata());
    }

    public QImportHistoryJob(PathMetadata metadata) {
        super(ImportHistoryJob.class, metadata);
    }

}
