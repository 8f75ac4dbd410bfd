package software.pritanor.core_api.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import software.pritanor.core_api.shared.AuthMethod;

/**
 * Login credential for a device.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Credential {

    private String username;
    @ToString.Exclude
    private String password;
    @ToString.Exclude
    private String sshKey;
    private AuthMethod authMethod;

    /**
     * Brings the credential to the form the connections expect, in place: missing username and
     * password become empty, a missing auth method is taken from whether an SSH key is set, and
     * the key's line breaks become '\n'.
     */
    public Credential normalizeCredential() {
        if (username == null) {
            username = "";
        }
        if (password == null) {
            password = "";
        }
        if (sshKey != null) {
            sshKey = sshKey.replace("\r\n", "\n").replace('\r', '\n');
        }
        if (authMethod == null) {
            authMethod = sshKey == null || sshKey.isEmpty() ? AuthMethod.PASSWORD : AuthMethod.SSH_KEY;
        }
        return this;
    }
}
