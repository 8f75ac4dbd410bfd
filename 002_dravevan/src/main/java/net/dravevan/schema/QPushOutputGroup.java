/*
 * Provides typed query paths for the PushOutputGroup entity: a name, an error enum, a byte-array
 * output column, a set of OutputGroupDevice paths and a pushPreset reference. id and createTime
 * come from a QAbstractEntity rooted at the same alias. The set and the reference are made at
 * different times: the set's element path is made when first navigated, while pushPreset is made,
 * or left null, in the constructor.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.ArrayPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

import software.pritanor.core_api.operation.push.PushError;

public class QPushOutputGroup extends EntityPathBase<PushOutputGroup> {

    private static final long serialVersionUID = 466913785L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QPushOutputGroup pushOutputGroup = new QPushOutputGroup("pushOutputGroup");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final EnumPath<PushError> error = createEnum("error", PushError.class);

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final StringPath name = createString("name");

    /**
     * Array path over raw bytes; byte[] is the column type and Byte the element type.
     */
    public final ArrayPath<byte[], Byte> output = createArray("output", byte[].class);

    /**
     * OutputGroupDevice paths hold a pushOutputGroup reference back to this type. Because set
     * elements are built only when the set is navigated, constructing this class does not loop
     * through that back-reference.
     */
    public final SetPath<OutputGroupDevice, QOutputGroupDevice> outputGroupDevices = this.<OutputGroupDevice, QOutputGroupDevice>createSet("outputGroupDevices", OutputGroupDevice.class, QOutputGroupDevice.class, PathInits.DIRECT2);

    public final QPushPreset pushPreset;

    public QPushOutputGroup(String variable) {
        this(PushOutputGroup.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPushOutputGroup(Path<? extends PushOutputGroup> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPushOutputGroup(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPushOutputGroup(PathMetadata metadata, PathInits inits) {
        this(PushOutputGroup.class, metadata, inits);
    }

    public QPushOutputGroup(Class<? extends PushOutputGroup> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // The preset gets one level fewer inits. From the static root with DIRECT2,
        // pushPreset.pushAdvancedSettings exists, but pushPreset.pushAdvancedSettings.pushPreset
        // is null.
        this.pushPreset = inits.isInitialized("pushPreset") ? new QPushPreset(forProperty("pushPreset"), inits.get("pushPreset")) : null;
    }

}
