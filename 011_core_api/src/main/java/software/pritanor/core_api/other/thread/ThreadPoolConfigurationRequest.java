/*
 * Request carrying one ThreadPoolConfig each for the discovery, backup, push and scan pools;
 * nothing here requires any of them to be set, and process hands the request to the processor.
 */
package software.pritanor.core_api.other.thread;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestProcessor;
import software.pritanor.core_api.data.ThreadPoolConfig;

/**
 * Resizes the core's four job thread pools.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class ThreadPoolConfigurationRequest extends CoreRequest {

    private ThreadPoolConfig discoveryThreadPoolConfig;
    private ThreadPoolConfig backupThreadPoolConfig;
    private ThreadPoolConfig pushThreadPoolConfig;
    private ThreadPoolConfig scanThreadPoolConfig;

    @Override
    public void process(RequestProcessor processor) {
        processor.processRequest(this);
    }
}
