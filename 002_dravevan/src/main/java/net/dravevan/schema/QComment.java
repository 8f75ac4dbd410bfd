package net.dravevan.schema;

import static com.querydsl.core.types.PathMetadataFactory.*;

import com.querydsl.core.types.dsl.*;

import com.querydsl.core.types.PathMetadata;
import javax.annotation.processing.Generated;
import com.querydsl.core.types.Path;
import com.querydsl.core.types.dsl.PathInits;


/**
 * QComment is a Querydsl query type for Comment
 */
@Generated("com.querydsl.codegen.DefaultEntitySerializer")
public class QComment extends EntityPathBase<Comment> {

    private static final long serialVersionUID = 1650544334L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QComment comment = new QComment("comment");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final QSystemAccount account;

    public final QSystemAccountToTag accountToTag;

    public final QBackup backup;

    public final QConnectorConfigGroup connectorConfigGroup;

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final QDevice device;

    public final QDeviceCredential deviceCredential;

    public final QCliModeChangePassword enablePassword;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final QSystemAccount owner;

    public final QSchedule schedule;

    public final QTag tag;

    public final StringPath text = createString("text");

    public final QApiToken token;

    public final QZone zone;

    public QComment(String variable) {
        this(Comment.class, forVariable(variable), INITS);
    }

    public QComment(Path<? extends Comment> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QComment(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QComment(PathMetadata metadata, PathInits inits) {
        this(Comment.class, metadata, inits);
    }

    public QComment(Class<? extends Comment> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this.account = inits.isInitialized("account") ? new QSystemAccount(forProperty("account"), inits.get("account")) : null;
        this.accountToTag = inits.isInitialized("accountToTag") ? new QSystemAccountToTag(forProperty("accountToTag"), inits.get("accountToTag")) : null;
        this.backup = inits.isInitialized("backup") ? new QBackup(forProperty("backup"), inits.get("backup")) : null;
        this.connectorConfigGroup = inits.isInitialized("connectorConfigGroup") ? new QConnectorConfigGroup(forProperty("connectorConfigGroup"), inits.get("connectorConfigGroup")) : null;
        this.device = inits.isInitialized("device") ? new QDevice(forProperty("device"), inits.get("device")) : null;
        this.deviceCredential = inits.isInitialized("deviceCredential") ? new QDeviceCredential(forProperty("deviceCredential")) : null;
        this.enablePassword = inits.isInitialized("enablePassword") ? new QCliModeChangePassword(forProperty("enablePassword")) : null;
        this.owner = inits.isInitialized("owner") ? new QSystemAccount(forProperty("owner"), inits.get("owner")) : null;
        this.schedule = inits.isInitialized("schedule") ? new QSchedule(forProperty("schedule"), inits.get("schedule")) : null;
        this.tag = inits.isInitialized("tag") ? new QTag(forProperty("tag"), inits.get("tag")) : null;
        this.token = inits.isInitialized("token") ? new QApiToken(forProperty("token")) : null;
        this.zone = inits.isInitialized("zone") ? new QZone(forProperty("zone"), inits.get("zone")) : null;
    }

}

