package software.pritanor.core_api.info;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Load of a job executor.
 */
@Data
@NoArgsConstructor
public class Utilization {

    private int load;
    private int currentJobCount;
}
