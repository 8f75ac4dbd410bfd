/*
 * Collects one device's discovery outcome: lists of per-connector check, connect and
 * authentication results, plus single phase results that the getOrCreate methods create on first
 * use and then keep returning. A phase result that is still null means nothing was recorded for
 * that phase.
 */
package software.pritanor.core_api.operation.discovery;

import com.fasterxml.jackson.annotation.JsonIgnore;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.operation.discovery.data.AuthenticationResult;
import software.pritanor.core_api.operation.discovery.data.DeviceAddressesResult;
import software.pritanor.core_api.operation.discovery.data.DeviceExtendedInfoResult;
import software.pritanor.core_api.operation.discovery.data.DeviceFirmwareDataResult;
import software.pritanor.core_api.operation.discovery.data.DeviceInfoResult;
import software.pritanor.core_api.operation.discovery.data.ModeSwitchResult;
import software.pritanor.core_api.operation.discovery.data.ServiceCheckResult;
import software.pritanor.core_api.operation.discovery.data.ServiceConnectResult;

/**
 * Everything one discovery job found out about a device.
 */
@Data
@NoArgsConstructor
public class DiscoveryJobResult {

    private String deviceUuid;
    /**
     * The lists start empty, not null, so results can be appended at once, and a deserialised
     * object lacking the field keeps the empty list.
     */
    private List<ServiceCheckResult> serviceCheckResults = new ArrayList<>();
    private List<ServiceConnectResult> serviceConnectResults = new ArrayList<>();
    private List<AuthenticationResult> authenticationResults = new ArrayList<>();
    private DeviceInfoResult deviceInfoResult;
    private ModeSwitchResult modeSwitchResult;
    private DeviceAddressesResult deviceAddressesResult;
    private DeviceExtendedInfoResult deviceExtendedInfoResult;
    private DeviceFirmwareDataResult deviceFirmwareDataResult;
    private String rawDeviceOutput;
    private String runtimeError;

    @JsonIgnore
    public DeviceInfoResult getOrCreateDeviceInfoResult() {
        // The first call stores and returns a new instance; later calls return that same object,
        // so callers fill it in place.
        if (deviceInfoResult == null) {
            deviceInfoResult = new DeviceInfoResult();
        }
        return deviceInfoResult;
    }

    @JsonIgnore
    public ModeSwitchResult getOrCreateModeSwitchResult() {
        if (modeSwitchResult == null) {
            modeSwitchResult = new ModeSwitchResult();
        }
        return modeSwitchResult;
    }

    @JsonIgnore
    public DeviceAddressesResult getOrCreateDeviceAddressesResult() {
        if (deviceAddressesResult == null) {
            deviceAddressesResult = new DeviceAddressesResult();
        }
        return deviceAddressesResult;
    }

    @JsonIgnore
    public DeviceExtendedInfoResult getOrCreateDeviceExtendedInfoResult() {
        if (deviceExtendedInfoResult == null) {
            deviceExtendedInfoResult = new DeviceExtendedInfoResult();
        }
        return deviceExtendedInfoResult;
    }

    @JsonIgnore
    public DeviceFirmwareDataResult getOrCreateDeviceFirmwareDataResult() {
        if (deviceFirmwareDataResult == null) {
            deviceFirmwareDataResult = new DeviceFirmwareDataResult();
        }
        return deviceFirmwareDataResult;
    }
}
