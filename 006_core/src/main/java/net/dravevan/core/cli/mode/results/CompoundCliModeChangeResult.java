package net.dravevan.core.cli.mode.results;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import net.dravevan.core.cli.mode.CliMode;

import software.pritanor.core_api.operation.discovery.data.CliModeChangeError;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public final class CompoundCliModeChangeResult extends CliModeChangeResult {

    private boolean deviceSupportsEnableMode = false;
    private SingleCliModeChangeResult enableChangeResult;

    private boolean deviceSupportsConfigureMode = false;
    private SingleCliModeChangeResult configureChangeResult;

    public CompoundCliModeChangeResult(boolean successful) {
        super(successful);
    }

    public CompoundCliModeChangeResult(CliModeChangeError modeChangeError) {
        super(false, modeChangeError);
    }


    /**
     * Get the mode change error of this result, falling back to the error of the enable
     * and then the configure mode change result, or null if no error occurred.
     *
     * @return the mode change error if present
     */
    @Override
    public CliModeChangeError getModeChangeError() {
        // An error set directly on this compound result takes precedence over the errors of its
        // enable and configure results.
        if (this.modeChangeError != null) {
            return this.modeChangeError;
        }

        // Enable is checked before configure, so if both steps recorded errors, only the enable
        // error is reported.
        if (this.enableChangeResult != null && this.enableChangeResult.getModeChangeError() != null) {
            return this.enableChangeResult.getModeChangeError();
        }

        if (this.configureChangeResult != null && this.configureChangeResult.getModeChangeError() != null) {
            return this.configureChangeResult.getModeChangeError();
        }

        return null;
    }

    /**
     * Get the password extracted from the result of a mode change operation for the specified {@link CliMode}.
     *
     * @param mode the enable or configure mode
     * @return mode change password
     */
    public String getModeChangePassword(CliMode mode) {

        // Null is returned both when there is no enable result and when that result holds no
        // password, for example after an auth-method-only success.
        if (mode == CliMode.ENABLE_MODE) {
            if (enableChangeResult != null && enableChangeResult.getModeChangePassword() != null) {
                return enableChangeResult.getModeChangePassword().getPassword();
            } else {
                return null;
            }
        }

        if (mode == CliMode.CONFIGURE_MODE) {
            if (configureChangeResult != null && configureChangeResult.getModeChangePassword() != null) {
                return configureChangeResult.getModeChangePassword().getPassword();
            } else {
                return null;
            }
        }

        // Any mode other than enable or configure is rejected rather than answered with null.
        throw new IllegalArgumentException("Password for requested mode not available");
    }
}
