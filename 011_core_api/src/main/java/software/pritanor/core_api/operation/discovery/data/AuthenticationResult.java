package software.pritanor.core_api.operation.discovery.data;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.data.Credential;
import software.pritanor.core_api.shared.ConnectorType;

/**
 * Which credential logged in over a connector, or why none did.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class AuthenticationResult {

    private ConnectorType type;
    private Credential credential;
    private Credential discoverySuccessfulCredential;
    private AuthenticationError error;
}
