/*
 * Request with no fields of its own; process hands it to the processor's handling for cancel
 * requests, as each request class here does with its own type.
 */
package software.pritanor.core_api.operation.cancel;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import software.pritanor.core_api.CoreRequest;
import software.pritanor.core_api.RequestProcessor;

/**
 * Cancels the jobs of an operation.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class CancelOperationRequest extends CoreRequest {


    @Override
    public void process(RequestProcessor processor) {
        processor.processRequest(this);
    }
}
