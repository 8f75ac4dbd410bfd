/*
 * Query type for CliModeChangePassword, with paths for description, password, uuid and the
 * highSecurityMode flag, plus id and createTime from a QAbstractEntity over this instance. It has
 * no associations and takes no inits. QDevice and QDeviceConnection build it from a property path,
 * which gives paths such as device.boundEnablePassword.password.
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
 * QCliModeChangePassword is a Querydsl query type for CliModeChangePassword
 */
public class QCliModeChangePassword extends EntityPathBase<CliModeChangePassword> {

    private static final long serialVersionUID = -1868875805L;

    public static final QCliModeChangePassword cliModeChangePassword = new QCliModeChangePassword("cliModeChangePassword");

    /**
     * Must come before createTime and id, whose initializers read it.
     */
    public final QAbstractEntity _super = new QAbstractEntity(this);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final StringPath description = createString("description");

    public final BooleanPath highSecurityMode = createBoolean("highSecurityMode");

    //inherited
    public final NumberPath<Long> id = _super.id;

    /**
     * A column path only; a filter on it compares against whatever value is stored in that column.
     */
    public final StringPath password = createString("password");

    public final StringPath uuid = createString("uuid");

    public QCliModeChangePassword(String variable) {
        super(CliModeChangePassword.class, PathMetadataFactory.forVariable(variable));
    }

    public QCliModeChangePassword(Path<? extends CliModeChangePassword> path) {
        super(path.getType(), path.getMetadata());
    }

    public QCliModeChangePassword(PathMetadata metadata) {
        super(CliModeChangePassword.class, metadata);
    }

}
