/*
 * Provides typed query paths for the PushAdvancedSettings entity: credential strings, a timeout,
 * override flags, a prompt-matching enum and a pushPreset reference. id and createTime come from a
 * QAbstractEntity rooted at the same alias. The pushPreset path is created in the constructor only
 * when the given inits include it.
 */
package net.dravevan.schema;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.EnumPath;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.PathInits;
import com.querydsl.core.types.dsl.StringPath;

import software.pritanor.core_api.operation.push.PromptMatchingMode;

public class QPushAdvancedSettings extends EntityPathBase<PushAdvancedSettings> {

    private static final long serialVersionUID = -466196662L;

    private static final PathInits INITS = PathInits.DIRECT2;

    public static final QPushAdvancedSettings pushAdvancedSettings = new QPushAdvancedSettings("pushAdvancedSettings");

    public final QAbstractEntity _super = new QAbstractEntity(this);

    public final StringPath configurePassword = createString("configurePassword");

    //inherited
    public final NumberPath<Long> createTime = _super.createTime;

    public final StringPath enablePassword = createString("enablePassword");

    //inherited
    public final NumberPath<Long> id = _super.id;

    public final BooleanPath overrideCredentials = createBoolean("overrideCredentials");

    public final BooleanPath overrideTimeouts = createBoolean("overrideTimeouts");

    public final StringPath password = createString("password");

    /**
     * Enum path typed to PromptMatchingMode, so comparisons take that enum's constants.
     */
    public final EnumPath<PromptMatchingMode> promptMatchingMode = createEnum("promptMatchingMode", PromptMatchingMode.class);

    public final QPushPreset pushPreset;

    public final NumberPath<Integer> timeout = createNumber("timeout", Integer.class);

    public final StringPath username = createString("username");

    public QPushAdvancedSettings(String variable) {
        this(PushAdvancedSettings.class, PathMetadataFactory.forVariable(variable), INITS);
    }

    public QPushAdvancedSettings(Path<? extends PushAdvancedSettings> path) {
        this(path.getType(), path.getMetadata(), PathInits.getFor(path.getMetadata(), INITS));
    }

    public QPushAdvancedSettings(PathMetadata metadata) {
        this(metadata, PathInits.getFor(metadata, INITS));
    }

    public QPushAdvancedSettings(PathMetadata metadata, PathInits inits) {
        this(PushAdvancedSettings.class, metadata, inits);
    }

    public QPushAdvancedSettings(Class<? extends PushAdvancedSettings> type, PathMetadata metadata, PathInits inits) {
        super(type, metadata, inits);
        // QPushPreset holds a pushAdvancedSettings path in turn, so the two types refer to each
        // other. The recursion ends because each step passes the narrower inits.get("pushPreset").
        // From a root instance with DIRECT2, this.pushPreset exists and so does its
        // pushAdvancedSettings, but that instance's pushPreset is null.
        this.pushPreset = inits.isInitialized("pushPreset") ? new QPushPreset(forProperty("pushPreset"), inits.get("pushPreset")) : null;
    }

}
