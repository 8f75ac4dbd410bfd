/*
 * Mutable holder for one device's push: preset id, command output and prompt regex, plus error
 * code, raw device output and runtime error text.
 */
package software.pritanor.core_api.operation.push;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Outcome of one push job.
 */
@Data
@NoArgsConstructor
public class PushJobResult {

    private String deviceUuid;
    private Long pushPresetId;
    private String output;
    private String promptRegex;
    private PushError error;
    private String rawDeviceOutput;
    private String runtimeError;
}
