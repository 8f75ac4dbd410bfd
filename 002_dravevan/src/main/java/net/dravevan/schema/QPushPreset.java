/*
 * Provides typed query paths for the PushPreset entity: command text, timing numbers, mode flags,
 * three set paths, and two single references, pushAdvancedSettings and schedule. createTime, group
 * and id come from a QAbstractConfig built over the same type, metadata and inits, so it is
 * assigned in the constructor and the three inherited fields are copied after it. The single
 * references are created under the given PathInits, which stops the mutual reference with
 * QPushAdvancedSettings from recursing without end.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.SetPath;
import com.querydsl.core.types.dsl.StringPath;

public class QPushPreset extends EntityPathBase<PushPreset> {

    private static final long serialVersionUID = -132387324L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QPushPreset pushPreset = new QPushPreset("pushPreset");

    public final QAbstractConfig _super;

    //inherited
    public final NumberPath<Long> createTime;

    public final StringPath commands = createString("commands");

    public final StringPath description = createString("description");

    /**
     * deviceTargets and tagTargets are set paths, so a condition on one element goes through any()
     * rather than a direct property chain.
     */
    public final SetPath<Device, QDevice> deviceTargets = this.<Device, QDevice>createSet("deviceTargets", Device.class, QDevice.class, PathInits.DIRECT2);

    public final NumberPath<Long> finishTime = createNumber("finishTime", Long.class);

    //inherited
    public final QGroup group;

    //inherited
    public final NumberPath<Long> id;

    public final NumberPath<Long> lastTimeExecution = createNumber("lastTimeExecution", Long.class);

    public final StringPath name = createString("name");

    /**
     * Set paths are created in field initializers regardless of the inits, so outputGroups is
     * never null, unlike the two single references below.
     */
    public final SetPath<PushOutputGroup, QPushOutputGroup> outputGroups = this.<PushOutputGroup, QPushOutputGroup>createSet("outputGroups", PushOutputGroup.class, QPushOutputGroup.class, PathInits.DIRECT2);

    public final QPushAdvancedSettings pushAdvancedSettings;

    public final BooleanPath regular = createBoolean("regular");

    public final BooleanPath requireConfigureMode = createBoolean("requireConfigureMode");

    public final BooleanPath requireEnableMode = createBoolean("requireEnableMode");

    public final QSchedule schedule;

    public final NumberPath<Long> startTime = createNumber("startTime", Long.class);

    public final SetPath<Tag, QTag> tagTargets = this.<Tag, QTag>createSet("tagTargets", Tag.class, QTag.class, PathInits.DIRECT2);

    public final BooleanPath trackDefaultSchedule = createBoolean("trackDefaultSchedule");

    public final StringPath uuid = createString("uuid");

    public QPushPreset(String variable) {
        this(PushPreset.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPushPreset(Path<? extends PushPreset> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPushPreset(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPushPreset(PathMetadata metadata, PathInits inits) {
        this(PushPreset.class, metadata, inits);
    }

    /**
     * The steps must stay in this order: super(...) first, then _super, then the three fields
     * copied from it, then the references. Copying before _super is set would read null.
     */
    public QPushPreset(Class<? extends PushPreset> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        this._super = new QAbstractConfig(type, metadata, inits);
        this.createTime = _super.createTime;
        this.group = _super.group;
        this.id = _super.id;
        // Each reference gets inits.get of its own name. A root instance with DIRECT2 builds
        // pushAdvancedSettings and schedule plus their own references one level deeper; past that,
        // isInitialized returns false and the paths stay null.
        this.pushAdvancedSettings = inits.isInitialized("pushAdvancedSettings") ? new QPushAdvancedSettings(forProperty("pushAdvancedSettings"), inits.get("pushAdvancedSettings")) : null;
        this.schedule = inits.isInitialized("schedule") ? new QSchedule(forProperty("schedule"), inits.get("schedule")) : null;
    }

}
