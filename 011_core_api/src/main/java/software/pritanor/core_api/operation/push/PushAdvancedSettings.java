package software.pritanor.core_api.operation.push;

import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.shared.CliModeChangePassword;

/**
 * Settings of a push: its timeout (-1 for the core's own), the prompt matching mode, and a
 * credential and mode passwords that, when set, replace those of each device's connection.
 */
@Data
@NoArgsConstructor
public class PushAdvancedSettings {

    private Credential credential;
    private Integer timeout;
    private PromptMatchingMode promptMatchingMode;
    private CliModeChangePassword enablePassword;
    private CliModeChangePassword configurePassword;
}
