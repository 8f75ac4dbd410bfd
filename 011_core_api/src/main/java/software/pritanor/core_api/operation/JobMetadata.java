package software.pritanor.core_api.operation;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * When a job started and how long it ran (ms).
 */
@Data
@NoArgsConstructor
public class JobMetadata {

    private long startTime;
    private long duration;
}
