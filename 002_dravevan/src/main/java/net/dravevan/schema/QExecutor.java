/*
 * Querydsl path for Executor with two string properties, executor and ipAddress. It extends
 * BeanPath rather than EntityPathBase, so it has no id or createTime and needs no PathInits.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BeanPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * QExecutor is a Querydsl query type for Executor
 */
public class QExecutor extends BeanPath<Executor> {

    private static final long serialVersionUID = 1187676926L;

    /**
     * Named executor1 because an instance field called executor already exists, and Java forbids
     * two fields with one name.
     */
    public static final QExecutor executor1 = new QExecutor("executor1");

    public final StringPath executor = createString("executor");

    public final StringPath ipAddress = createString("ipAddress");

    public QExecutor(String variable) {
        super(Executor.class, PathMetadataFactory.forVariable(variable));
    }

    public QExecutor(Path<? extends Executor> path) {
        super(path.getType(), path.getMetadata());
    }

    public QExecutor(PathMetadata metadata) {
        super(Executor.class, metadata);
    }

}
