/*
 * Querydsl query type for EmailConfig, which extends a notification config and adds SMTP settings,
 * addresses and flags. Unlike the entity-base pattern in the sibling types, _super is a full
 * QAbstractNotificationConfig built in the constructor from the same type, metadata and inits, so
 * its paths resolve under this very path. The inherited createTime, group and id fields are
 * therefore final fields without initialisers, assigned from _super once it exists.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QEmailConfig is a Querydsl query type for EmailConfig
 */
public class QEmailConfig extends EntityPathBase<EmailConfig> {

    private static final long serialVersionUID = 2010732531L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QEmailConfig emailConfig = new QEmailConfig("emailConfig");

    /**
     * Cannot be set by a field initialiser, since building it needs the inits parameter that only
     * the constructor can see.
     */
    public final QAbstractNotificationConfig _super;

    public final BooleanPath authEnabled = createBoolean("authEnabled");

    // inherited
    public final NumberPath<Long> createTime;

    public final BooleanPath enabled = createBoolean("enabled");

    // inherited
    public final QGroup group;

    // inherited
    public final NumberPath<Long> id;

    public final StringPath mailFrom = createString("mailFrom");

    public final StringPath mailTo = createString("mailTo");

    public final StringPath smtpPassword = createString("smtpPassword");

    /**
     * Integer path, so port comparisons such as smtpPort.eq(587) are typed as numbers rather than
     * strings.
     */
    public final NumberPath<Integer> smtpPort = createNumber("smtpPort", Integer.class);

    public final StringPath smtpServer = createString("smtpServer");

    public final StringPath smtpUsername = createString("smtpUsername");

    public final BooleanPath useTls = createBoolean("useTls");

    public QEmailConfig(String variable) {
        this(EmailConfig.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QEmailConfig(Path<? extends EmailConfig> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QEmailConfig(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QEmailConfig(PathMetadata metadata, PathInits inits) {
        this(EmailConfig.class, metadata, inits);
    }

    public QEmailConfig(Class<? extends EmailConfig> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // Must run before the three assignments below, which copy its fields.
        this._super = new QAbstractNotificationConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
    }

}
