/*
 * Request naming the devices to back up, using the core_api.data DeviceDto, with one set of
 * connection options and NetXMS proxy data for the request as a whole.
 */
package software.pritanor.core_api.operation.backup;

import java.util.List;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestProcessor;
import software.pritanor.core_api.data.ConnectionOptions;
import software.pritanor.core_api.data.DeviceDto;
import software.pritanor.core_api.data.NetxmsProxyData;

/**
 * Starts a backup of the given devices.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class OperationBackupStartRequest extends CoreRequest {

    private List<DeviceDto> devices;
    private ConnectionOptions connectionOptions;
    private NetxmsProxyData netxmsProxyData;

    @Override
    public void process(RequestProcessor processor) {
        // Passes itself typed as this class, so the processor's handling for backup start requests
        // is the one invoked.
        processor.processRequest(this);
    }
}
