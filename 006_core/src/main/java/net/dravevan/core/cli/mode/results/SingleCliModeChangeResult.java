/*
 * Immutable result of one CLI mode change, built through static factories: failed stores only an
 * error with successful false, while the successful overloads set successful true with a
 * post-change prompt and optionally an auth method or password.
 */
package net.dravevan.core.cli.mode.results;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

import software.pritanor.core_api.operation.discovery.data.CliModeChangeError;
import software.pritanor.core_api.shared.CliModeChangeAuthMethod;
import software.pritanor.core_api.shared.CliModeChangePassword;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public final class SingleCliModeChangeResult extends CliModeChangeResult {

    /**
     * Null for a failure and for the prompt-only success factory.
     */
    private final CliModeChangeAuthMethod authMethod;
    /**
     * Among the factories, only the password overload sets this, and it also fixes authMethod to
     * MODE_CHANGE_PASSWORD.
     */
    private final CliModeChangePassword modeChangePassword;
    private final String postModeChangePrompt;

    private SingleCliModeChangeResult(CliModeChangeError modeChangeError) {
        super(false, modeChangeError);
        this.authMethod = null;
        this.modeChangePassword = null;
        this.postModeChangePrompt = null;
    }

    /**
     * Public and unchecked, so any argument may be null here, unlike through the factories.
     */
    public SingleCliModeChangeResult(CliModeChangeAuthMethod authMethod, CliModeChangePassword modeChangePassword, String postModeChangePrompt) {
        super(true);
        this.authMethod = authMethod;
        this.modeChangePassword = modeChangePassword;
        this.postModeChangePrompt = postModeChangePrompt;
    }

    public static SingleCliModeChangeResult failed(@NonNull CliModeChangeError modeChangeError) {
        return new SingleCliModeChangeResult(modeChangeError);
    }

    public static SingleCliModeChangeResult successful(@NonNull String postModeChangePrompt) {
        return new SingleCliModeChangeResult(null, null, postModeChangePrompt);
    }

    public static SingleCliModeChangeResult successful(@NonNull CliModeChangeAuthMethod authMethod, @NonNull String postModeChangePrompt) {
        return new SingleCliModeChangeResult(authMethod, null, postModeChangePrompt);
    }

    public static SingleCliModeChangeResult successful(@NonNull CliModeChangePassword modeChangePassword, @NonNull String postModeChangePrompt) {
        return new SingleCliModeChangeResult(CliModeChangeAuthMethod.MODE_CHANGE_PASSWORD, modeChangePassword, postModeChangePrompt);
    }
}
