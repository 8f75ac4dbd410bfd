/*
 * Querydsl metamodel for WidgetMetadata, exposing typed paths to its owning account, its stored
 * JSON value and its widget names. The static widgetMetadata root and every constructor lead to
 * the last constructor, which creates the account path only when the PathInits includes it.
 * WidgetMetadata is generic over Metadata, so the class values are passed as raw Class to satisfy
 * the generic superclass.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QWidgetMetadata is a Querydsl query type for WidgetMetadata
 */
public class QWidgetMetadata extends EntityPathBase<WidgetMetadata<? extends Metadata>> {

    private static final long serialVersionUID = 753120126L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QWidgetMetadata widgetMetadata = new QWidgetMetadata("widgetMetadata");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final QSystemAccount account;

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath jsonValue = createString("jsonValue");

    public final StringPath widgetClassName = createString("widgetClassName");

    public final StringPath widgetName = createString("widgetName");

    public QWidgetMetadata(String variable) {
        // A class literal cannot carry a type argument, so the raw cast makes it fit Class<?
        // extends WidgetMetadata<? extends Metadata>>.
        this((Class) WidgetMetadata.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QWidgetMetadata(Path<? extends WidgetMetadata> path) {
        this((Class) path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QWidgetMetadata(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QWidgetMetadata(PathMetadata metadata, PathInits inits) {
        this((Class) WidgetMetadata.class, metadata, inits);
    }

    public QWidgetMetadata(Class<? extends WidgetMetadata<? extends Metadata>> type, PathMetadata metadata, PathInits inits) {
        super((Class) type, metadata, inits);
        // inits.get hands the nested QSystemAccount the part of the spec under account, which
        // decides which of its own references are initialized.
        this.account = inits.isInitialized("account") ? new QSystemAccount(forProperty("account"), inits.get("account")) : null;
    }

}
