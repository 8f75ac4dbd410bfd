package software.pritanor.core_api.operation.push;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.shared.CliModeChangePassword;

/**
 * Push settings that override those of each device's connection when set.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PushAdvancedSettings {

    private Credential credential;
    private Integer timeout;
    private PromptMatchingMode promptMatchingMode;
    private CliModeChangePassword enablePassword;
    private CliModeChangePassword configurePassword;
}
