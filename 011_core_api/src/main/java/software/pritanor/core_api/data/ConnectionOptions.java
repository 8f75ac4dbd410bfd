package software.pritanor.core_api.data;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Timeouts and flags for device sessions; -1 means the core's own setting.
 */
@Data
@NoArgsConstructor
public class ConnectionOptions {

    private int connectTimeout = -1;
    private int expectTimeout = -1;
    private int maxBackupTimeout = -1;
    private int interConnectionDelay = -1;
    private boolean applyInterConnectionDelayOnFirstConnection;
    private boolean collectDeviceOutput;
}
