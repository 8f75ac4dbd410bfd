package software.pritanor.core_api.data;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Size of one of the core's job thread pools.
 */
@Data
@NoArgsConstructor
public class ThreadPoolConfig {

    private int coreSize;
    private int maxSize;
    private int keepAliveSecs;
}
