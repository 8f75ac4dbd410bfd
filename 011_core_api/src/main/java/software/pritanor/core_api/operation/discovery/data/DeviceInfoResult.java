package software.pritanor.core_api.operation.discovery.data;

import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.shared.DeviceType;
import software.pritanor.core_api.shared.DeviceVendor;

/**
 * What the device was recognised as, or why it was not.
 */
@Data
@NoArgsConstructor
public class DeviceInfoResult {

    private DeviceVendor deviceVendor;
    private DeviceType deviceType;
    private String deviceModel;
    private DeviceCliMode loginCliMode;
    private int resultPotential;
    private DeviceInfoDiscoveryError error;
}
