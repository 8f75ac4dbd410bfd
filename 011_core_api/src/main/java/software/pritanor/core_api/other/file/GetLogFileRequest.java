/*
 * Request with no fields of its own; process hands it to the processor's handling for log file
 * requests.
 */
package software.pritanor.core_api.other.file;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestProcessor;

/**
 * Asks the core for its log file.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class GetLogFileRequest extends CoreRequest {


    @Override
    public void process(RequestProcessor processor) {
        processor.processRequest(this);
    }
}
