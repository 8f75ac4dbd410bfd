/*
 * Query type for ApiToken, with string paths for description, secret, token and uuid and a boolean
 * path for allowAccessToCredentials. Its id and createTime are taken from a QAbstractEntity built
 * over this instance. It has no associations, so it needs no inits, and its three constructors
 * pass straight to EntityPathBase.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QApiToken is a Querydsl query type for ApiToken
 */
public class QApiToken extends EntityPathBase<ApiToken> {

    private static final long serialVersionUID = 101784106L;

    /**
     * Shared root instance with variable apiToken; use a separately named instance when one query
     * needs two tokens.
     */
    public static final QApiToken apiToken = new QApiToken("apiToken");

    /**
     * Must be declared before createTime and id, because their initializers read it.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final BooleanPath allowAccessToCredentials = createBoolean("allowAccessToCredentials");

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final StringPath description = createString("description");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath secret = createString("secret");

    public final StringPath token = createString("token");

    public final StringPath uuid = createString("uuid");

    public QApiToken(String variable) {
        super(ApiToken.class, PathMetadataFactory.forVariable(variable));
    }

    public QApiToken(Path<? extends ApiToken> path) {
        super(path.getType(), path.getMetadata());
    }

    public QApiToken(PathMetadata metadata) {
        super(ApiToken.class, metadata);
    }

}
