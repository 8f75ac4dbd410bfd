/*
 * Request carrying the LogLevel to set, which the enum limits to INFO or TRACE; process hands it
 * to the processor's handling for this type.
 */
package software.pritanor.core_api.other.logging;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestProcessor;

/**
 * Sets the core's log level.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class UpdateLogLevelRequest extends CoreRequest {

    private LogLevel level;

    @Override
    public void process(RequestProcessor processor) {
        processor.processRequest(this);
    }
}
