package software.pritanor.core_api.operation.discovery.data;

import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.shared.CliModeChangeAuthMethod;
import software.pritanor.core_api.shared.CliModeChangePassword;

/**
 * How the device's enable and configure modes are reached, or why switching to them failed.
 */
@Data
@NoArgsConstructor
public class ModeSwitchResult {

    private CliModeChangeAuthMethod enableAuthMethod;
    private CliModeChangePassword enablePassword;
    private CliModeChangeError enableErrorLog;
    private CliModeChangeAuthMethod configureAuthMethod;
    private CliModeChangePassword configurePassword;
    private CliModeChangeError configureErrorLog;

    /** Enable mode was reached: its auth method is known. */
    public boolean deviceHasEnableMode() {
        return enableAuthMethod != null;
    }

    /** Configure mode was reached: its auth method is known. */
    public boolean deviceHasConfigureMode() {
        return configureAuthMethod != null;
    }

    /** Enable mode was tried, with success or an error. */
    public boolean enableModeTested() {
        return deviceHasEnableMode() || enableErrorLog != null;
    }

    /** Configure mode was tried, with success or an error. */
    public boolean configureModeTested() {
        return deviceHasConfigureMode() || configureErrorLog != null;
    }
}
