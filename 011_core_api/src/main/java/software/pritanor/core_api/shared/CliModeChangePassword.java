package software.pritanor.core_api.shared;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * A password that switches a device CLI to enable or configure mode.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CliModeChangePassword {

    private long id;
    @ToString.Exclude
    private String password;
}
