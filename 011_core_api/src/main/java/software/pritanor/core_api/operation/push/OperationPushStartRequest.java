/*
 * Push request: devices lists the targets, commandToDevices groups them by command text, and the
 * mode flags, advanced settings and connection options govern each push; process dispatches it.
 */
package software.pritanor.core_api.operation.push;

import java.util.List;
import java.util.Map;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestProcessor;
import software.pritanor.core_api.data.ConnectionOptions;
import software.pritanor.core_api.data.DeviceDto;
import software.pritanor.core_api.data.NetxmsProxyData;

/**
 * Starts pushing commands to devices; each command text maps to the devices it goes to.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OperationPushStartRequest extends CoreRequest {

    private List<DeviceDto> devices;
    private Map<String, List<DeviceDto>> commandToDevices;
    private Long pushPresetId;
    /**
     * Boolean wrappers, so each flag may be null as well as true or false.
     */
    private Boolean requireEnableMode;
    private Boolean requireConfigureMode;
    private PushAdvancedSettings pushAdvancedSettings;
    private ConnectionOptions connectionOptions;
    private NetxmsProxyData netxmsProxyData;

    @Override
    public void process(RequestProcessor processor) {
        processor.processRequest(this);
    }

    /** Number of devices in the request. */
    public int size() {
        // Counts only the devices list, not commandToDevices; a null list gives 0 instead of a
        // NullPointerException.
        return devices == null ? 0 : devices.size();
    }
}
