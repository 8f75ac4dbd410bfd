/*
 * Mutable Lombok @Data holder for one device's backup: the backup bytes and their type, or the
 * error code, raw device output and runtime error text.
 */
package software.pritanor.core_api.operation.backup;

import lombok.Data;
import lombok.NoArgsConstructor;
import software.pritanor.core_api.shared.BackupType;

/**
 * Outcome of one backup job.
 */
@Data
@NoArgsConstructor
public class BackupJobResult {

    private String deviceUuid;
    private BackupType backupType;
    private byte[] backup;
    private BackupError error;
    private String rawDeviceOutput;
    private String runtimeError;
}
