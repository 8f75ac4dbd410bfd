package software.pritanor.core_api.data;

import java.util.Set;
import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.shared.DeviceType;

/**
 * A device of a backup or push operation.
 */
@Data
@NoArgsConstructor
public class DeviceDto {

    private String uuid;
    private String address;
    private DeviceType deviceType;
    private Set<Connection> connections;
    private boolean stripSensitiveData;
}
