package net.dravevan.schema;

import static com.querydsl.core.types.PathMetadataFactory.*;

import com.querydsl.core.types.dsl.*;

import com.querydsl.core.types.PathMetadata;
import javax.annotation.processing.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.dsl.PathInits;


/**
 * QBackup is a Querydsl query type for Backup
 */
@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QBackup extends EntityPathBase<Backup> {

    private static final long serialVersionUID = 149932915L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QBackup backup = new QBackup("backup");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final ArrayPath<byte[], Byte> bytesBackup = createArray("bytesBackup", byte[].class);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final QDevice device;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final NumberPath<Long> lastValidTime = createNumber("lastValidTime", Long.class);

    public final EnumPath<software.pritanor.core_api.shared.BackupType> type = createEnum("type", software.pritanor.core_api.shared.BackupType.class);

    public QBackup(String variable) {
        this(Backup.class, forVariable(variable), INITS);
    }

    public QBackup(Path<? extends Backup> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QBackup(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QBackup(PathMetadata metadata, PathInits inits) {
        this(Backup.class, metadata, inits);
    }

    public QBackup(Class<? extends Backup> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.device = inits.isInitialized("device") ? new QDevice(forProperty("device"), inits.get("device")) : null;
    }

}

