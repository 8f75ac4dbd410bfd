/*
 * Query type for AccountingRecord, with typed paths for the authentication type, session id,
 * session start, end and duration, the username and the owning group. The inherited id and
 * createTime come from a QAbstractEntity built over this instance while fields are initialized.
 * The group association is set up in the main constructor and stays null when the inits leave it
 * out, and the other four constructors chain into that constructor.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QAccountingRecord is a Querydsl query type for AccountingRecord
 */
public class QAccountingRecord extends EntityPathBase<AccountingRecord> {

    private static final long serialVersionUID = -857094543L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QAccountingRecord accountingRecord = new QAccountingRecord("accountingRecord");

    /**
     * Takes this as its parent, so its createTime and id resolve against this query variable; it
     * must stay declared above createTime and id, whose initializers read it.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final EnumPath<AuthenticationType> authenticatedBy = createEnum("authenticatedBy", AuthenticationType.class);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final QGroup group;

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * Long number paths, so comparisons and arithmetic in queries on these session values are
     * typed as Long.
     */
    public final NumberPath<Long> sessionDuration = createNumber("sessionDuration", Long.class);

    public final NumberPath<Long> sessionEnd = createNumber("sessionEnd", Long.class);

    public final StringPath sessionId = createString("sessionId");

    public final NumberPath<Long> sessionStart = createNumber("sessionStart", Long.class);

    public final StringPath username = createString("username");

    public QAccountingRecord(String variable) {
        this(AccountingRecord.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QAccountingRecord(Path<? extends AccountingRecord> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QAccountingRecord(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QAccountingRecord(PathMetadata metadata, PathInits inits) {
        this(AccountingRecord.class, metadata, inits);
    }

    public QAccountingRecord(Class<? extends AccountingRecord> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // QGroup gets only a property path and no inits from here, so any association it has
        // depends on its own single-argument constructor rather than on this record's depth.
        this.group = inits.isInitialized("group") ? new QGroup(forProperty("group")) : null;
    }

}
